/*
 * Writes a single value for a single field through one of three encoder context classes, chosen by
 * type. The caller sets field and isNested, then calls add once. The value goes to the encoder,
 * cast to the class that type selects, together with those two settings. The encoded flag makes
 * each instance single-use: a second add of either kind throws EncodingException. Booleans are
 * written as the ints 1 or 0.
 */
package app.codec;

import java.io.IOException;

public final class ValueEncoderContext implements encoders.ValueEncoderContext {
    public final int type; // 0 for ProtobufEncoderContext, 1 for app.imaging.ImagingEncoderContext, otherwise proto.ProtoEncoderContext

    public boolean encoded;
    /**
     * Both field and isNested are read as they stand at each add call and are never reset, so they
     * are set before add.
     */
    public com.google.firebase.encoders.FieldDescriptor field;
    public boolean isNested;
    public final com.google.firebase.encoders.ObjectEncoderContext encoder;

    public ValueEncoderContext(com.google.firebase.encoders.ObjectEncoderContext encoder, int type) {
        this.type = type;
        this.encoded = false;
        this.isNested = false;
        this.encoder = encoder;
    }

    /**
     * Both branches act the same: the first call sets encoded and any later call throws
     * EncodingException. add sets the flag before writing, so a write that throws IOException, or
     * a ClassCastException from the encoder cast, still uses up the context.
     */
    public final void markEncoded() {
        switch (this.type) {
            case 0:
                if (this.encoded) {
                    throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                return;
            default:
                if (this.encoded) {
                    throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                return;
        }
    }

    @Override
    public final encoders.ValueEncoderContext add(String str) throws IOException {
        switch (this.type) {
            case 0:
                markEncoded();
                ((ProtobufEncoderContext) this.encoder).writeString(this.field, str, this.isNested);
                return this;
            case 1:
                markEncoded();
                ((app.imaging.ImagingEncoderContext) this.encoder).writeString(this.field, str, this.isNested);
                return this;
            default:
                // The same check as markEncoded, written inline for this type.
                if (this.encoded) {
                    throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((proto.ProtoEncoderContext) this.encoder).writeString(this.field, str, this.isNested);
                return this;
        }
    }

    @Override
    public final encoders.ValueEncoderContext add(boolean z) throws IOException {
        switch (this.type) {
            case 0:
                markEncoded();
                ((ProtobufEncoderContext) this.encoder).writeInt(this.field, z ? 1 : 0, this.isNested);
                return this;
            case 1:
                markEncoded();
                ((app.imaging.ImagingEncoderContext) this.encoder).writeInt(this.field, z ? 1 : 0, this.isNested);
                return this;
            default:
                if (this.encoded) {
                    throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.encoded = true;
                ((proto.ProtoEncoderContext) this.encoder).writeInt(this.field, z ? 1 : 0, this.isNested);
                return this;
        }
    }
}
