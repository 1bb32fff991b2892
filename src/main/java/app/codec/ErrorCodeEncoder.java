/*
 * Declares a shared ObjectEncoder INSTANCE. Its static initializer passes an "options"
 * FieldDescriptor builder, the name "errorCode", the numbers 1 and 2 and the DEFAULT integer
 * encoding to StaticHelpers.r and StaticHelpers.s. encode runs ObjectChecks.verify on the value
 * and then treats the context as a ValueEncoderContext.
 */
package app.codec;

import androidx.activity.ObjectChecks;

import com.google.android.gms.internal.ads.StaticHelpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        IntEncoding format = IntEncoding.DEFAULT;
        StaticHelpers.s(2, format, StaticHelpers.r(1, format, optionsBuilder, "errorCode"));
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.verify(value);
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
