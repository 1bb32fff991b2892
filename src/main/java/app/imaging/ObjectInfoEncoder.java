/*
 * Singleton ObjectEncoder reached through INSTANCE. When the class loads, a FieldDescriptor
 * builder named inferenceCommonLogEvent is chained through FieldTags with tags 1 to 4 and DEFAULT
 * integer encoding. encode verifies the value and casts its context to ValueEncoderContext.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ObjectInfoEncoder implements ObjectEncoder {
    public static final ObjectInfoEncoder INSTANCE = new ObjectInfoEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The innermost call runs first: tag 1 with "imageInfo", tag 2 with "detectorOptions", tag
        // 3 with "objectInfos", each on the previous result, and tagLast applies tag 4.
        FieldTags.tagLast(4, encoding, FieldTags.tagAndNext(3, encoding, FieldTags.tagAndNext(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "imageInfo"), "detectorOptions"), "objectInfos"));
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.verify(value);
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
