package logmodel;

/**
 * Stand-in for datatransport's CCT AutoValue implementation of AndroidClientInfo.
 */
public final class AndroidClientInfoImpl implements AndroidClientInfo {
}
