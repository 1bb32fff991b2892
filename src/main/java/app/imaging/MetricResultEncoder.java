package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.imaging.f_2;

public final class MetricResultEncoder implements r5.d_2 {
    /**
     * This is a single shared instance; the class has no per-instance state.
     */
    public static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

    static {
        // This runs once at class load. metric is paired with 1 and result with 2.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = r5.c_2.a("metric");
        IntEncoding encoding = IntEncoding.DEFAULT;
        f_2.v(2, encoding, f_2.t(1, encoding, builder, "result"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) rawContext;
        throw null;
    }
}
