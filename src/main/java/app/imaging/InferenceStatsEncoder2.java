package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.imaging.f_2;

public final class InferenceStatsEncoder2 implements r5.d_2 {
    /**
     * This is a single shared instance; the class has no per-instance state.
     */
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        // This runs once at class load. In the innermost call first, logEventKey is paired with 1,
        // eventCount with 2 and inferenceDurationStats with 3.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = r5.c_2.a("logEventKey");
        IntEncoding encoding = IntEncoding.DEFAULT;
        f_2.v(3, encoding, f_2.t(2, encoding, f_2.t(1, encoding, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) rawContext;
        throw null;
    }
}
