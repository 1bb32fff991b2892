package app.imaging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * R8's copy of the telemetry encoders' field builder (see FieldTags).
 */
public final class f_2 {
    public static FieldDescriptor.Builder t(int tag, IntEncoding encoding, FieldDescriptor.Builder builder,
            String next) {
        return FieldTags.tagAndNext(tag, encoding, builder, next);
    }

    public static void v(int tag, IntEncoding encoding, FieldDescriptor.Builder builder) {
        FieldTags.tagLast(tag, encoding, builder);
    }
}
