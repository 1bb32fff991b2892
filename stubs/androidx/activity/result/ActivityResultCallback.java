package androidx.activity.result;

/**
 * Stand-in for androidx.activity's ActivityResultCallback.
 */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
