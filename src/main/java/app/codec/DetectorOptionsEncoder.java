package app.codec;

import com.google.android.gms.internal.ads.li0;

public final class DetectorOptionsEncoder implements encoders.ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE;

    static {
        INSTANCE = new DetectorOptionsEncoder();
        // The fields are detectorOptions and errorCode, chained with indices 1 and 2 and
        // IntEncoding.DEFAULT. Reordering them shifts the indices.
        builders.DescriptorBuilder errorCode = encoders.FieldDescriptor.builder("detectorOptions");
        IntEncoding register = IntEncoding.DEFAULT;
        builders.DescriptorBuilder descrCache = li0.r(1, register, errorCode, "errorCode");
        li0.s(2, register, descrCache);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        androidx.activity.e_2.w(obj);
        encoders.ObjectEncoderContext valueEncoderContext = (encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
