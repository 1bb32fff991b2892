package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for androidx.core's ContextCompat.checkSelfPermission under an R8 name.
 */
public final class Permissions {
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
