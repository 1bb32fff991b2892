/*
 * Singleton ObjectEncoder reached through INSTANCE. When the class loads, a FieldDescriptor
 * builder named inferenceCommonLogEvent is passed through FieldTags with tags 1 to 3 and DEFAULT
 * integer encoding. encode verifies the value and casts its context to ValueEncoderContext.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class InferenceCommonEncoder implements ObjectEncoder {
    public static final InferenceCommonEncoder INSTANCE = new InferenceCommonEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The calls nest, so tag 1 with "options" runs first on the builder. Tag 2 with
        // "imageInfo" then runs on its result, and tagLast applies tag 3.
        FieldTags.tagLast(3, encoding, FieldTags.tagAndNext(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.verify(value);
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
