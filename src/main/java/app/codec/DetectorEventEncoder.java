package app.codec;

import com.google.android.gms.internal.ads.li0;

public final class DetectorEventEncoder implements encoders.ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE;

    static {
        INSTANCE = new DetectorEventEncoder();
        // The fields are errorCode, imageInfo and isColdCall, chained with indices 1 to 3 and
        // IntEncoding.DEFAULT. Reordering them shifts the indices.
        builders.DescriptorBuilder errorCode = encoders.FieldDescriptor.builder("errorCode");
        IntEncoding register = IntEncoding.DEFAULT;
        builders.DescriptorBuilder descrCache = li0.r(1, register, errorCode, "imageInfo");
        descrCache = li0.r(2, register, descrCache, "isColdCall");
        li0.s(3, register, descrCache);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        androidx.activity.e_2.w(obj);
        encoders.ObjectEncoderContext encoderCtx = (encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
