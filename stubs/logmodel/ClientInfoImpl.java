package logmodel;

/**
 * Stand-in for datatransport's CCT AutoValue implementation of ClientInfo.
 */
public final class ClientInfoImpl implements ClientInfo {
}
