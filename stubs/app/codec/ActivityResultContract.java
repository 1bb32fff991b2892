package app.codec;

import android.content.Intent;

import androidx.activity.j_2;

/**
 * Stand-in for androidx.activity's ActivityResultContract: the intent to start, and the result it
 * gives back.
 */
public abstract class ActivityResultContract {
    public abstract Intent createIntent(j_2 context, Object input);

    public abstract Object createResult(Intent intent, int resultCode);
}
