package logmodel;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for datatransport's CCT encoder of ClientInfo; the model has no fields here, so it adds none.
 */
public final class ClientInfoEncoder implements ObjectEncoder<ClientInfo> {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public void encode(ClientInfo value, ObjectEncoderContext context) {
    }
}
