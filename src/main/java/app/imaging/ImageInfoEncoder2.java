package app.imaging;

import app.imaging.c_2;
import app.imaging.f_2;

public final class ImageInfoEncoder2 implements r5.d_2 {
    /**
     * This is a single shared instance; the class has no per-instance state.
     */
    public static final ImageInfoEncoder2 INSTANCE = new ImageInfoEncoder2();

    static {
        // This runs once at class load. imageInfo is paired with 1; number 2 takes no name.
        y.i1_2 builder = r5.c_2.a("inferenceCommonLogEvent");
        c_2 encoding = c_2.DEFAULT;
        f_2.v(2, encoding, f_2.t(1, encoding, builder, "imageInfo"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        androidx.activity.e_2.w(value);
        r5.e_2 context = (r5.e_2) rawContext;
        throw null;
    }
}
