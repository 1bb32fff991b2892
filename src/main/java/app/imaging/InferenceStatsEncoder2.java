/*
 * Provides one shared encoder and, at class load, builds protobuf descriptors for three
 * inference-statistics fields through FieldTags with default integer encoding.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    /**
     * Static initializers run in text order, so this instance exists before the block below.
     */
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        // This runs once at class load. In the innermost call first, logEventKey is paired with 1,
        // eventCount with 2 and inferenceDurationStats with 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Three names against tagLast 3; adding a field means another tagAndNext layer and a
        // higher tagLast number.
        FieldTags.tagLast(3, encoding, FieldTags.tagAndNext(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        // Any other context type fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
