/*
 * Provides one shared encoder and, at class load, builds descriptors for a metric and its result
 * through FieldTags with default integer encoding.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class MetricResultEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers run in text order.
     */
    public static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

    static {
        // This runs once at class load. metric is paired with 1 and result with 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("metric");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Two names against tagLast 2; a third field would need another tagAndNext layer.
        FieldTags.tagLast(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "result"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        // A context of another type fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
