/*
 * Singleton ObjectEncoder. Its static block assigns INSTANCE, then starts a FieldDescriptor
 * builder named "maxResults". That builder goes through StaticHelpers.r with 1,
 * IntEncoding.DEFAULT and "modelType", and the result goes to StaticHelpers.s with 2. encode
 * passes obj to ObjectChecks.verify before casting ctx.
 */
package app.codec;

import androidx.activity.ObjectChecks;

import com.google.android.gms.internal.ads.StaticHelpers;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ModelOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE;

    static {
        INSTANCE = new ModelOptionsEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("maxResults");
        IntEncoding register = IntEncoding.DEFAULT;
        com.google.firebase.encoders.FieldDescriptor.Builder descrCache = StaticHelpers.r(1, register, errorCode, "modelType");
        StaticHelpers.s(2, register, descrCache);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        ObjectChecks.verify(obj);
        // The cast throws ClassCastException when ctx is not an ObjectEncoderContext.
        com.google.firebase.encoders.ObjectEncoderContext valueEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
