package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Toast;

/**
 * R8 merged the app's toast helper into this class.
 */
public final class li0 {
    public static void z(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static String l(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
