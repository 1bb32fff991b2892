/*
 * Singleton ObjectEncoder. INSTANCE is assigned first in its static block. The block then starts a
 * FieldDescriptor builder named "errorCode" and passes it through StaticHelpers.r and
 * StaticHelpers.s with the numbers 1 to 3, IntEncoding.DEFAULT and the names "imageInfo" and
 * "isColdCall". encode hands obj to ObjectChecks.verify before it touches ctx.
 */
package app.codec;

import androidx.activity.ObjectChecks;

import com.google.android.gms.internal.ads.StaticHelpers;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class DetectorEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE;

    static {
        INSTANCE = new DetectorEventEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        IntEncoding register = IntEncoding.DEFAULT;
        com.google.firebase.encoders.FieldDescriptor.Builder descrCache = StaticHelpers.r(1, register, errorCode, "imageInfo");
        descrCache = StaticHelpers.r(2, register, descrCache, "isColdCall");
        StaticHelpers.s(3, register, descrCache);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        ObjectChecks.verify(obj);
        // The cast throws ClassCastException when ctx is not an ObjectEncoderContext.
        com.google.firebase.encoders.ObjectEncoderContext encoderCtx = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
