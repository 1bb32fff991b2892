/*
 * Declares a shared ObjectEncoder INSTANCE. Its static initializer passes an "optionsType"
 * FieldDescriptor builder, the number 1 and the DEFAULT integer encoding to StaticHelpers.s.
 * encode runs ObjectChecks.verify on the value before treating the context as a
 * ValueEncoderContext.
 */
package app.codec;

import androidx.activity.ObjectChecks;

import com.google.android.gms.internal.ads.StaticHelpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class OptionsTypeEncoder implements ObjectEncoder {
    public static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

    static {
        FieldDescriptor.Builder optionsTypeBuilder = FieldDescriptor.builder("optionsType");
        StaticHelpers.s(1, IntEncoding.DEFAULT, optionsTypeBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.verify(value);
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
