package app.codec;

import com.google.common.base.Strings;

/**
 * Stand-in for ML Kit's copy of Guava's Preconditions (R8 name): h words a bad position index
 * (Guava keeps its own badPositionIndex private).
 */
public final class ac {
    public static String h(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
