package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's MutableLiveData: a LiveData whose holder sets the value.
 */
public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
