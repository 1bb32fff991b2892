package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's LiveData: holds the latest value.
 */
public abstract class LiveData<T> {
    private T value;

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
    }
}
