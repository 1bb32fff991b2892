package logmodel;

/**
 * Stand-in for datatransport's CCT log model AndroidClientInfo.
 */
public interface AndroidClientInfo {
}
