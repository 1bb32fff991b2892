package logmodel;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for datatransport's CCT encoder of BatchedLogRequest; the model has no fields here, so it adds none.
 */
public final class BatchedLogRequestEncoder implements ObjectEncoder<BatchedLogRequest> {
    public static final BatchedLogRequestEncoder INSTANCE = new BatchedLogRequestEncoder();

    @Override
    public void encode(BatchedLogRequest value, ObjectEncoderContext context) {
    }
}
