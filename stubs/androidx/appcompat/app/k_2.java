package androidx.appcompat.app;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.appcompat's AlertDialog (R8 name k_2): a framework dialog without a title
 * that shows the builder's custom view.
 */
public class k_2 extends o0 {
    public k_2(Context context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view != null) {
            setContentView(view);
        }
    }
}
