package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.imaging.f_2;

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
        f_2.v(5, encoding,
                f_2.t(4, encoding,
                f_2.t(3, encoding, f_2.t(2, encoding, f_2.t(1, encoding, builder, "errorCode"), "totalInitializationMs"),
                "loggingInitializationMs"), "otherErrors"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) rawContext;
        throw null;
    }
}
