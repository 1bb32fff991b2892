package androidx.appcompat.app;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.appcompat's AlertDialog: a framework dialog without a title that shows
 * the builder's custom view.
 */
public class AlertDialog extends AppCompatDialog {
    public AlertDialog(Context context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view != null) {
            setContentView(view);
        }
    }

    /**
     * Stand-in for androidx.appcompat's AlertDialog.Builder: params.mView is the custom view that
     * the created dialog shows.
     */
    public static class Builder {
        public final AlertController.AlertParams params = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Only the custom view is shown, without a title; androidx's AlertDialog also lays out
         * title, message and buttons from its params.
         */
        public AlertDialog create() {
            return new AlertDialog(context, params.mView);
        }
    }
}
