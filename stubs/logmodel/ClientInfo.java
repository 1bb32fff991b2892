package logmodel;

/**
 * Stand-in for datatransport's CCT log model ClientInfo.
 */
public interface ClientInfo {
}
