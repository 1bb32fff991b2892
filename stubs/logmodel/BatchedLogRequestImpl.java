package logmodel;

/**
 * Stand-in for datatransport's CCT AutoValue implementation of BatchedLogRequest.
 */
public final class BatchedLogRequestImpl implements BatchedLogRequest {
}
