package events;

/**
 * Stand-in for the library's event type that app.codec.Listener receives.
 */
public interface Event {
}
