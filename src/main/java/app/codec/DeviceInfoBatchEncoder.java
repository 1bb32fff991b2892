package app.codec;

import com.google.android.gms.internal.ads.li0;

public final class DeviceInfoBatchEncoder implements encoders.ObjectEncoder {
    public static final DeviceInfoBatchEncoder INSTANCE;

    static {
        INSTANCE = new DeviceInfoBatchEncoder();
        // The fields are deviceInfos and errorInfo, chained with indices 1 and 2 and
        // IntEncoding.DEFAULT. Reordering them shifts the indices.
        builders.DescriptorBuilder errorCode = encoders.FieldDescriptor.builder("deviceInfos");
        IntEncoding xd = IntEncoding.DEFAULT;
        builders.DescriptorBuilder _descr = li0.r(1 , xd, errorCode, "errorInfo");
        li0.s(2, xd, _descr);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        androidx.activity.e_2.w(obj);
        encoders.ObjectEncoderContext valueEncoderContext = (encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
