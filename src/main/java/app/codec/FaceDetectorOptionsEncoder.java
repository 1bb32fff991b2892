/*
 * Singleton ObjectEncoder. Its static block assigns INSTANCE and starts a FieldDescriptor builder
 * named "mode". It then chains StaticHelpers.r calls numbered 1 to 5 with IntEncoding.DEFAULT and
 * the names "landmark", "classification", "prominentFaceOnly", "tracking" and "minFaceSize", and
 * ends with StaticHelpers.s numbered 6. encode passes obj to ObjectChecks.verify before casting
 * ctx.
 */
package app.codec;

import androidx.activity.ObjectChecks;

import com.google.android.gms.internal.ads.StaticHelpers;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FaceDetectorOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final FaceDetectorOptionsEncoder INSTANCE;

    static {
        INSTANCE = new FaceDetectorOptionsEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("mode");
        IntEncoding register = IntEncoding.DEFAULT;
        // Each call receives the builder that the previous call returned, so reordering these
        // lines changes what every later call is given.
        com.google.firebase.encoders.FieldDescriptor.Builder descrCache = StaticHelpers.r(1, register, errorCode, "landmark");
        descrCache = StaticHelpers.r(2, register, descrCache, "classification");
        descrCache = StaticHelpers.r(3, register, descrCache, "prominentFaceOnly");
        descrCache = StaticHelpers.r(4, register, descrCache, "tracking");
        descrCache = StaticHelpers.r(5, register, descrCache, "minFaceSize");
        StaticHelpers.s(6, register, descrCache);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        ObjectChecks.verify(obj);
        // The cast throws ClassCastException when ctx is not an ObjectEncoderContext.
        com.google.firebase.encoders.ObjectEncoderContext valueEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
