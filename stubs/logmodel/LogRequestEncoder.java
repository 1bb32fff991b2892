package logmodel;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for datatransport's CCT encoder of LogRequest; the model has no fields here, so it adds none.
 */
public final class LogRequestEncoder implements ObjectEncoder<LogRequest> {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    @Override
    public void encode(LogRequest value, ObjectEncoderContext context) {
    }
}
