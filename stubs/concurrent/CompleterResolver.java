package concurrent;

/**
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver.
 */
public interface CompleterResolver {
    Object attachCompleter(FutureCompleter completer);
}
