/*
 * Callback interface whose single method receives an events.Event.
 */
package app.codec;

public interface Listener {
    void onEvent(events.Event event);
}
