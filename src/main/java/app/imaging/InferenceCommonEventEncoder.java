/*
 * Provides one shared encoder and, at class load, builds protobuf descriptors for three inference
 * fields through FieldTags, all with default integer encoding.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class InferenceCommonEventEncoder implements ObjectEncoder {
    /**
     * Static initializers run in text order, so this instance exists before the block below.
     */
    public static final InferenceCommonEventEncoder INSTANCE = new InferenceCommonEventEncoder();

    static {
        // This runs once at class load. In the innermost call first, inferenceCommonLogEvent is
        // paired with 1, options with 2 and imageInfo with 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Three names against tagLast 3; adding a field means another tagAndNext layer and a
        // higher tagLast number.
        FieldTags.tagLast(3, encoding, FieldTags.tagAndNext(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        // Any other context type fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
