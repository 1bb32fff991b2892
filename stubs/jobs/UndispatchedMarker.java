package jobs;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' undispatched-marker key, which kotlinx keeps private.
 */
public final class UndispatchedMarker implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();
}
