package common;

/**
 * Stand-in for the library event type that EventListener receives.
 */
public class Event {
}
