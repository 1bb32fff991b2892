/*
 * Singleton ObjectEncoder reached through INSTANCE. Its class initializer starts a FieldDescriptor
 * builder named maxResults and passes it through FieldTags with tags 1 and 2 and DEFAULT integer
 * encoding. encode verifies the value and needs a ValueEncoderContext.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class MaxResultsEncoder implements ObjectEncoder {
    public static final MaxResultsEncoder INSTANCE = new MaxResultsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Tag 1 with "modelType" runs first on the builder, and tagLast then applies tag 2 to its
        // result.
        FieldTags.tagLast(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "modelType"));
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.verify(value);
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
