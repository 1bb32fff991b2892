package androidx.core.content;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for androidx.core's ContextCompat: checkSelfPermission asks the framework for this
 * process's grant.
 */
public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
