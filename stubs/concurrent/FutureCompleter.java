package concurrent;

/**
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer.
 */
public class FutureCompleter {
}
