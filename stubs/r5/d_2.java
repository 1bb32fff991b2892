package r5;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' ObjectEncoder as ML Kit's R8 copy names it: encode is a.
 */
public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
