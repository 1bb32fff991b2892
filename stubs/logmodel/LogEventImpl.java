package logmodel;

/**
 * Stand-in for datatransport's CCT AutoValue implementation of LogEvent.
 */
public final class LogEventImpl implements LogEvent {
}
