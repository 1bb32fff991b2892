package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's LiveData (with MutableLiveData's setValue): holds the latest
 * value; set it on the main thread.
 */
public class LiveData<T> {
    private T value;

    public LiveData(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    /**
     * Only stores the value here; androidx's setValue also checks for the main thread and notifies
     * active observers.
     */
    public void setValue(T value) {
        this.value = value;
    }
}
