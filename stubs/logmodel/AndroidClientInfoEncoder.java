package logmodel;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for datatransport's CCT encoder of AndroidClientInfo; the model has no fields here, so it adds none.
 */
public final class AndroidClientInfoEncoder implements ObjectEncoder<AndroidClientInfo> {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();

    @Override
    public void encode(AndroidClientInfo value, ObjectEncoderContext context) {
    }
}
