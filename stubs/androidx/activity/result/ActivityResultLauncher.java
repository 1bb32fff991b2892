package androidx.activity.result;

/**
 * Stand-in for androidx.activity's ActivityResultLauncher: launch(input) starts what its contract
 * makes of the input.
 */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
