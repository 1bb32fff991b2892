package androidx.activity;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the Context that androidx.activity hands a result contract (invented name).
 */
public class j_2 extends ContextWrapper {
    public j_2(Context base) {
        super(base);
    }
}
