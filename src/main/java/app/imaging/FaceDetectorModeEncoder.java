package app.imaging;

import app.imaging.c_2;
import app.imaging.f_2;

public final class FaceDetectorModeEncoder implements r5.d_2 {
    /**
     * This is a single shared instance; the class has no per-instance state.
     */
    public static final FaceDetectorModeEncoder INSTANCE = new FaceDetectorModeEncoder();

    static {
        // This runs once at class load. Innermost first, landmark, classification,
        // prominentFaceOnly, tracking and minFaceSize are paired with 1 to 5.
        y.i1_2 builder = r5.c_2.a("mode");
        c_2 encoding = c_2.DEFAULT;
        f_2.v(6, encoding,
                f_2.t(5, encoding,
                f_2.t(4, encoding,
                f_2.t(3, encoding, f_2.t(2, encoding, f_2.t(1, encoding, builder, "landmark"), "classification"), "prominentFaceOnly"),
                "tracking"), "minFaceSize"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        androidx.activity.e_2.w(value);
        r5.e_2 context = (r5.e_2) rawContext;
        throw null;
    }
}
