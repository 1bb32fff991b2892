/*
 * Provides one shared encoder and, at class load, builds protobuf field descriptors for six
 * face-detector option fields through FieldTags, all with default integer encoding.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FaceDetectorModeEncoder implements ObjectEncoder {
    /**
     * Static initializers run in text order, so this instance is assigned before the descriptor
     * block runs.
     */
    public static final FaceDetectorModeEncoder INSTANCE = new FaceDetectorModeEncoder();

    static {
        // This runs once at class load. Innermost first, mode, landmark, classification,
        // prominentFaceOnly, tracking and minFaceSize are paired with 1 to 6.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("mode");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // There are six names against tagLast 6. Each added field needs another tagAndNext layer
        // and a tagLast number one higher.
        FieldTags.tagLast(6, encoding,
                FieldTags.tagAndNext(5, encoding,
                FieldTags.tagAndNext(4, encoding,
                FieldTags.tagAndNext(3, encoding, FieldTags.tagAndNext(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "landmark"), "classification"), "prominentFaceOnly"),
                "tracking"), "minFaceSize"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        // Any other context type fails here with ClassCastException, after the value check.
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
