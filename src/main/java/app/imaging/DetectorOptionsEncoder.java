/*
 * Provides one shared encoder and, when the class loads, builds protobuf field descriptors for
 * five detector fields through FieldTags, all with default integer encoding.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    /**
     * Static initializers run in text order, so this instance exists before the descriptor block
     * below runs.
     */
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // This runs once at class load. Innermost first, detectorOptions, errorCode,
        // totalInitializationMs, loggingInitializationMs and otherErrors are paired with 1 to 5.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // There are five names against tagLast 5. Adding a field needs one more tagAndNext layer
        // and a tagLast number one higher.
        FieldTags.tagLast(5, encoding,
                FieldTags.tagAndNext(4, encoding,
                FieldTags.tagAndNext(3, encoding, FieldTags.tagAndNext(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "errorCode"), "totalInitializationMs"),
                "loggingInitializationMs"), "otherErrors"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        // A context of any other type fails here with ClassCastException, after the value check.
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
