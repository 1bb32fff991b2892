package encoders;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' ValueEncoderContext as R8 shrank ML Kit's copy: only the string
 * and boolean adds are left.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
