package jsonencoding;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import java.util.Map;

import encoders.EncoderRegistry;

/**
 * Stand-in for firebase-encoders-json's JsonDataEncoderBuilder: keeps the encoder of each class.
 */
public final class JsonEncoderBuilder implements EncoderRegistry {
    /**
     * Holds only object encoders, while firebase's builder also keeps value encoders.
     */
    public final Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();

    public <T> JsonEncoderBuilder registerEncoder(Class<T> type, ObjectEncoder<? super T> encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
