package chains;

import concurrent.FutureCompleter;

/**
 * Stand-in for CameraX's FutureChain, with the completer that settles it.
 */
public class ChainedFuture {
    public FutureCompleter completer;
}
