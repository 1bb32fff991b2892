package common;

/**
 * Stand-in for a library listener interface (event and selection callbacks).
 */
public interface EventListener {
    void onEvent(Event event);

    void onSelected(int value);
}
