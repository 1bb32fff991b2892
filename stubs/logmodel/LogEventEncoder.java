package logmodel;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for datatransport's CCT encoder of LogEvent; the model has no fields here, so it adds none.
 */
public final class LogEventEncoder implements ObjectEncoder<LogEvent> {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    @Override
    public void encode(LogEvent value, ObjectEncoderContext context) {
    }
}
