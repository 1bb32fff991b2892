package dialog;

import android.content.Context;

import androidx.appcompat.app.g_2;
import androidx.appcompat.app.k_2;

/**
 * Stand-in for androidx.appcompat's AlertDialog.Builder: params.i is the custom view that the
 * created dialog shows.
 */
public class DialogBuilder {
    public final g_2 params = new g_2();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public k_2 create() {
        return new k_2(context, params.i);
    }
}
