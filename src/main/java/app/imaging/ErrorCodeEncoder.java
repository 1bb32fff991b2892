/*
 * Singleton ObjectEncoder reached through INSTANCE. Loading the class starts a FieldDescriptor
 * builder named errorCode and passes it to FieldTags.tagLast with tag 1 and the DEFAULT integer
 * encoding. encode checks the value with ObjectChecks.verify and needs its context to be a
 * ValueEncoderContext, or the cast throws.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldTags.tagLast(1, IntEncoding.DEFAULT, builder);
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.verify(value);
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
