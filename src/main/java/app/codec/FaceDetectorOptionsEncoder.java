package app.codec;

import androidx.activity.ObjectChecks;

import com.google.android.gms.internal.ads.li0;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FaceDetectorOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final FaceDetectorOptionsEncoder INSTANCE;

    static {
        INSTANCE = new FaceDetectorOptionsEncoder();
        // The fields are mode, landmark, classification, prominentFaceOnly, tracking and
        // minFaceSize, chained with indices 1 to 6 and IntEncoding.DEFAULT. Keep this order.
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("mode");
        IntEncoding register = IntEncoding.DEFAULT;
        com.google.firebase.encoders.FieldDescriptor.Builder descrCache = li0.r(1, register, errorCode, "landmark");
        descrCache = li0.r(2, register, descrCache, "classification");
        descrCache = li0.r(3, register, descrCache, "prominentFaceOnly");
        descrCache = li0.r(4, register, descrCache, "tracking");
        descrCache = li0.r(5, register, descrCache, "minFaceSize");
        li0.s(6, register, descrCache);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        ObjectChecks.verify(obj);
        com.google.firebase.encoders.ObjectEncoderContext valueEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
