/*
 * Provides one shared encoder and, at class load, builds descriptors for a source and target
 * language pair through FieldTags with default integer encoding.
 */
package app.imaging;

import androidx.activity.ObjectChecks;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class LanguagePairEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers run in text order.
     */
    public static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();

    static {
        // This runs once at class load. sourceLanguage is paired with 1 and targetLanguage with 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("sourceLanguage");
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Two names against tagLast 2; a third field would need another tagAndNext layer.
        FieldTags.tagLast(2, encoding, FieldTags.tagAndNext(1, encoding, builder, "targetLanguage"));
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        ObjectChecks.verify(value);
        // A context of another type fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
