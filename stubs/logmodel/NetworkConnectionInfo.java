package logmodel;

/**
 * Stand-in for datatransport's CCT log model NetworkConnectionInfo.
 */
public interface NetworkConnectionInfo {
}
