package androidx.activity.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for androidx.activity's ActivityResultContract: makes the intent that a launch starts
 * and turns what comes back (data, result code) into the callback's result.
 */
public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(ComponentActivity context, I input);

    public abstract O createResult(Intent intent, int resultCode);
}
