package logmodel;

/**
 * Stand-in for datatransport's CCT log model LogEvent.
 */
public interface LogEvent {
}
