/*
 * Provides one shared encoder and, at class load, builds descriptors for two image fields through
 * FieldTags with default integer encoding.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ImageInfoEncoder2 implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers run in text order.
     */
    public static final ImageInfoEncoder2 INSTANCE = new ImageInfoEncoder2();

    static {
        // This runs once at class load. inferenceCommonLogEvent is paired with 1 and imageInfo with 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Two names against tagLast 2; a third field would need another tagAndNext layer.
        FieldTags.tagLast(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        // A context of another type fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
