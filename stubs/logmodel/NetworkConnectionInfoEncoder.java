package logmodel;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for datatransport's CCT encoder of NetworkConnectionInfo; the model has no fields here, so it adds none.
 */
public final class NetworkConnectionInfoEncoder implements ObjectEncoder<NetworkConnectionInfo> {
    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();

    /**
     * The datatransport encoder writes networkType and mobileSubtype here; this stub writes
     * nothing.
     */
    @Override
    public void encode(NetworkConnectionInfo value, ObjectEncoderContext context) {
    }
}
