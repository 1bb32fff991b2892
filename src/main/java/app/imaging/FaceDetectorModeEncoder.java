package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.imaging.f_2;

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
        f_2.v(6, encoding,
                f_2.t(5, encoding,
                f_2.t(4, encoding,
                f_2.t(3, encoding, f_2.t(2, encoding, f_2.t(1, encoding, builder, "landmark"), "classification"), "prominentFaceOnly"),
                "tracking"), "minFaceSize"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) rawContext;
        throw null;
    }
}
