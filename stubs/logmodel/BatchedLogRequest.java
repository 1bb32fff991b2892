package logmodel;

/**
 * Stand-in for datatransport's CCT log model BatchedLogRequest.
 */
public interface BatchedLogRequest {
}
