package logmodel;

/**
 * Stand-in for datatransport's CCT log model LogRequest.
 */
public interface LogRequest {
}
