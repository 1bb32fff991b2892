/*
 * tagLast attaches an AtProtobuf tag with an integer encoding to a builder and builds the
 * descriptor. tagAndNext does the same and then starts a builder for the next field name, so calls
 * chain one field after another. Each descriptor built ends up in built.
 */
package app.imaging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The telemetry encoders' field builder: the tag goes to the builder passed in. The encoders keep
 * no descriptor of their own, so every one built here is kept in built, in build order.
 */
public final class FieldTags {
    /**
     * A CopyOnWriteArrayList lets threads add while others iterate, at the cost of copying the
     * array on every add.
     */
    public static final List<FieldDescriptor> built = new CopyOnWriteArrayList<>();

    public static FieldDescriptor.Builder tagAndNext(int tag, IntEncoding encoding,
            FieldDescriptor.Builder builder, String next) {
        tagLast(tag, encoding, builder);
        return FieldDescriptor.builder(next);
    }

    public static FieldDescriptor tagLast(int tag, IntEncoding encoding, FieldDescriptor.Builder builder) {
        FieldDescriptor field = builder
                .withProperty(AtProtobuf.builder().tag(tag).intEncoding(encoding).build())
                .build();
        built.add(field);
        return field;
    }
}
