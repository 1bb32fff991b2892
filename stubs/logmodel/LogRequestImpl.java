package logmodel;

/**
 * Stand-in for datatransport's CCT AutoValue implementation of LogRequest.
 */
public final class LogRequestImpl implements LogRequest {
}
