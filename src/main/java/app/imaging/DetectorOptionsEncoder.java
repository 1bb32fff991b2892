package app.imaging;

import app.imaging.c_2;
import app.imaging.f_2;

public final class DetectorOptionsEncoder implements r5.d_2 {
    /**
     * This is a single shared instance; the class has no per-instance state.
     */
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // This runs once at class load. Innermost first, errorCode, totalInitializationMs,
        // loggingInitializationMs and otherErrors are paired with 1 to 4.
        y.i1_2 builder = r5.c_2.a("detectorOptions");
        c_2 encoding = c_2.DEFAULT;
        f_2.v(5, encoding,
                f_2.t(4, encoding,
                f_2.t(3, encoding, f_2.t(2, encoding, f_2.t(1, encoding, builder, "errorCode"), "totalInitializationMs"),
                "loggingInitializationMs"), "otherErrors"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        androidx.activity.e_2.w(value);
        r5.e_2 context = (r5.e_2) rawContext;
        throw null;
    }
}
