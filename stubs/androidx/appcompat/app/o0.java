package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for androidx.appcompat's AppCompatDialog (R8 name o0): a framework Dialog.
 */
public class o0 extends Dialog {
    public o0(Context context) {
        super(context);
    }
}
