package capture;

/**
 * Stand-in for a CameraX capture-session request: pending in its queue until closed.
 */
public final class SessionRequest {
    public final SessionQueue queue;
    public boolean closed;

    public SessionRequest(SessionQueue queue) {
        this.queue = queue;
        synchronized (queue.lock) {
            queue.pending.add(this);
        }
    }

    public void close() {
        closed = true;
    }
}
