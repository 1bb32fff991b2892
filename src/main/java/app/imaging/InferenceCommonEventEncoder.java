package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.imaging.f_2;

public final class InferenceCommonEventEncoder implements r5.d_2 {
    /**
     * This is a single shared instance; the class has no per-instance state.
     */
    public static final InferenceCommonEventEncoder INSTANCE = new InferenceCommonEventEncoder();

    static {
        // This runs once at class load. In the innermost call first, inferenceCommonLogEvent is
        // paired with 1, options with 2 and imageInfo with 3.
        com.google.firebase.encoders.FieldDescriptor.Builder builder = r5.c_2.a("inferenceCommonLogEvent");
        IntEncoding encoding = IntEncoding.DEFAULT;
        f_2.v(3, encoding, f_2.t(2, encoding, f_2.t(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void a(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) rawContext;
        throw null;
    }
}
