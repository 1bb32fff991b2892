package core;

import android.content.Context;

/**
 * Stand-in for a Firebase component built from the app's Context.
 */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
