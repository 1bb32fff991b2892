package app.imaging;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class DetectorOptionsEncoder implements r5.d_2 {
    /**
     * This is a single shared instance; the class has no per-instance state.
     */
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // This runs once at class load. Innermost first, detectorOptions, errorCode,
        // totalInitializationMs, loggingInitializationMs and otherErrors are paired with 1 to 5.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = r5.c_2.a("detectorOptions");
        IntEncoding encoding = IntEncoding.DEFAULT;
        FieldTags.tagLast(5, encoding,
                FieldTags.tagAndNext(4, encoding,
                FieldTags.tagAndNext(3, encoding, FieldTags.tagAndNext(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "errorCode"), "totalInitializationMs"),
                "loggingInitializationMs"), "otherErrors"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        androidx.activity.e_2.w(value);
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) rawContext;
        throw null;
    }
}
