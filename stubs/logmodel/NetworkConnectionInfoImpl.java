package logmodel;

/**
 * Stand-in for datatransport's CCT AutoValue implementation of NetworkConnectionInfo.
 */
public final class NetworkConnectionInfoImpl implements NetworkConnectionInfo {
}
