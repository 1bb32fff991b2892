package app.imaging;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FaceDetectorModeEncoder implements r5.d_2 {
    /**
     * This is a single shared instance; the class has no per-instance state.
     */
    public static final FaceDetectorModeEncoder INSTANCE = new FaceDetectorModeEncoder();

    static {
        // This runs once at class load. Innermost first, mode, landmark, classification,
        // prominentFaceOnly, tracking and minFaceSize are paired with 1 to 6.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = r5.c_2.a("mode");
        IntEncoding encoding = IntEncoding.DEFAULT;
        FieldTags.tagLast(6, encoding,
                FieldTags.tagAndNext(5, encoding,
                FieldTags.tagAndNext(4, encoding,
                FieldTags.tagAndNext(3, encoding, FieldTags.tagAndNext(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "landmark"), "classification"), "prominentFaceOnly"),
                "tracking"), "minFaceSize"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        androidx.activity.e_2.w(value);
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) rawContext;
        throw null;
    }
}
