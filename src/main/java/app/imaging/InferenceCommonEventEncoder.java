package app.imaging;

import app.imaging.c_2;
import app.imaging.f_2;

public final class InferenceCommonEventEncoder implements r5.d_2 {
    /**
     * This is a single shared instance; the class has no per-instance state.
     */
    public static final InferenceCommonEventEncoder INSTANCE = new InferenceCommonEventEncoder();

    static {
        // This runs once at class load. In the innermost call first, options is paired with 1 and
        // imageInfo with 2.
        y.i1_2 builder = r5.c_2.a("inferenceCommonLogEvent");
        c_2 encoding = c_2.DEFAULT;
        f_2.v(3, encoding, f_2.t(2, encoding, f_2.t(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        androidx.activity.e_2.w(value);
        r5.e_2 context = (r5.e_2) rawContext;
        throw null;
    }
}
