/*
 * Checks the bounding-box encoder's field descriptors and the value encoder context, which writes
 * a single value through an underlying encoder context chosen by a type number. The expected bytes
 * follow protobuf wire encoding, where each key byte is the field tag shifted left by 3 plus the
 * wire type.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.imaging.ImagingEncoderContext;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import org.junit.Test;

import java.io.ByteArrayOutputStream;

import proto.ProtoEncoderContext;

public class TelemetryCodecTest {
    @Test
    public void boundingBoxKeysCarryTheirNamesAndTagsAndABoxWritesNothing() {
        FieldDescriptor[] keys = {BoundingBoxEncoder.xMinKey, BoundingBoxEncoder.yMinKey,
                BoundingBoxEncoder.xMaxKey, BoundingBoxEncoder.yMaxKey, BoundingBoxEncoder.confidenceScoreKey};
        String[] names = {"xMin", "yMin", "xMax", "yMax", "confidenceScore"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(names[i], keys[i].getName());
            // The tags run from 1 to 5 in the same order as the names.
            assertEquals(i + 1, keys[i].getProperty(Protobuf.class).tag());
        }

        ProtobufEncoder encoder = ProtobufEncoder.builder()
                .registerEncoder(BoundingBox.class, BoundingBoxEncoder.INSTANCE).build();
        // A new, empty box encodes to no bytes at all.
        assertEquals(0, encoder.encode(new BoundingBox()).length);
    }

    @Test
    public void valueContextWritesOneStringOrBooleanAsWireBytes() throws Exception {
        FieldDescriptor field = FieldDescriptor.builder("f")
                .withProperty(AtProtobuf.builder().tag(2).build()).build();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Type 0 pairs with ProtobufEncoderContext and accepts a string, but adding a boolean
        // throws.
        ValueEncoderContext context = new ValueEncoderContext(new ProtobufEncoderContext(out), 0);
        context.field = field;
        context.add("hé");
        assertThrows(EncodingException.class, () -> context.add(true));
        // 0x12 is tag 2 with wire type 2 (2 << 3 | 2 = 18), followed by length 3, because é takes
        // the two UTF-8 bytes C3 A9.
        assertArrayEquals(new byte[] {0x12, 3, 'h', (byte) 0xC3, (byte) 0xA9}, out.toByteArray());

        out.reset();
        ValueEncoderContext imaging = new ValueEncoderContext(new ImagingEncoderContext(out), 1);
        imaging.field = field;
        imaging.add(true);
        assertThrows(EncodingException.class, () -> imaging.add("x"));
        // 0x10 is tag 2 with wire type 0 (2 << 3 = 16), followed by 1 for true.
        assertArrayEquals(new byte[] {0x10, 1}, out.toByteArray());

        // The inline check of the third type; a nested value skips the default, a top one writes it.
        out.reset();
        ValueEncoderContext proto = new ValueEncoderContext(new ProtoEncoderContext(out), 2);
        proto.field = field;
        proto.isNested = true;
        proto.add(false);
        // Nested false writes nothing, yet the context is marked as encoded, which is why this
        // second add throws until encoded is reset below.
        assertThrows(EncodingException.class, () -> proto.add(""));
        proto.encoded = false;
        proto.isNested = false;
        // When not nested, the empty string is still written, as key 0x12 and length 0.
        proto.add("");
        assertArrayEquals(new byte[] {0x12, 0}, out.toByteArray());
    }

    @Test
    public void valueContextOfAnotherTypeRefusesTheDataContext() {
        ValueEncoderContext context = new ValueEncoderContext(new ProtobufEncoderContext(new ByteArrayOutputStream()), 1);
        // Type 1 expects an ImagingEncoderContext, so the ProtobufEncoderContext fails the cast on
        // the first add.
        assertThrows(ClassCastException.class, () -> context.add("x"));
    }

    @Test
    public void zigZagDecodesSignedValues() {
        // Each value decodes as (n >>> 1) ^ -(n & 1): 3 gives 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2.
        assertEquals(-2, ZigZag.decodeInt(3));
        assertEquals(2, ZigZag.decodeInt(4));
        // The shift is unsigned: -1 >>> 1 is 0x7FFFFFFF, and XOR with -1 gives Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, ZigZag.decodeInt(-1));
        assertEquals(-1L, ZigZag.decodeLong(1));
        // -2L >>> 1 is Long.MAX_VALUE and the low bit is 0, so the XOR leaves it unchanged.
        assertEquals(Long.MAX_VALUE, ZigZag.decodeLong(-2L));
    }
}
