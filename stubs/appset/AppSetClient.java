package appset;

/**
 * Stand-in for Play services' AppSet ID client: the ID request goes to its delegate.
 */
public class AppSetClient {
    public final Delegate delegate;

    public AppSetClient(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The client that requests the app set ID info; gives its task. */
    public interface Delegate {
        Object requestInfo();
    }
}
