package capture;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for CameraX's capture-session registry: the requests still pending and, under the same
 * lock, the ones finished.
 */
public final class SessionQueue {
    public final Object lock = new Object();
    public final Set<SessionRequest> pending = new LinkedHashSet<>();
    public final List<SessionRequest> finished = new ArrayList<>();

    public void finish(SessionRequest request) {
        synchronized (lock) {
            finished.add(request);
        }
    }
}
