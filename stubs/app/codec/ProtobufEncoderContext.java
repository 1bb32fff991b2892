package app.codec;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for ML Kit's copy of firebase-encoders-proto's ProtobufDataEncoderContext: R8 renamed
 * its add(field, value, skipDefault) for strings and ints to writeString and writeInt, which write
 * the field in protobuf's wire format. No caller adds through ObjectEncoderContext here.
 */
public class ProtobufEncoderContext implements ObjectEncoderContext {
    private final OutputStream output;

    public ProtobufEncoderContext(OutputStream output) {
        this.output = output;
    }

    public void writeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        if (value == null || skipDefault && value.isEmpty()) {
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(protobuf(field).tag() << 3 | 2);
        writeVarInt(bytes.length);
        output.write(bytes);
    }

    public void writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = protobuf(field);
        switch (protobuf.intEncoding()) {
            case FIXED:
                writeVarInt(protobuf.tag() << 3 | 5);
                for (int shift = 0; shift < 32; shift += 8) {
                    output.write(value >>> shift);
                }
                return;
            case SIGNED:
                writeVarInt(protobuf.tag() << 3);
                writeVarInt(value << 1 ^ value >> 31);
                return;
            default:
                writeVarInt(protobuf.tag() << 3);
                writeVarInt(value);
        }
    }

    private static Protobuf protobuf(FieldDescriptor field) {
        Protobuf protobuf = field.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf;
    }

    private void writeVarInt(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            output.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        output.write(value);
    }

    /**
     * Every ObjectEncoderContext method in this stub throws UnsupportedOperationException; the
     * real context writes the values passed through them.
     */
    private static ObjectEncoderContext unsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext add(String name, double value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext add(String name, int value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext add(String name, long value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext inline(Object value) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext nested(String name) {
        return unsupported();
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) {
        return unsupported();
    }
}
