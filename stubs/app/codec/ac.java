package app.codec;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

/**
 * Stand-in for ML Kit's copy of Guava's Preconditions (R8 name): f checks an element index, g a
 * range of positions, h words a bad position index.
 */
public final class ac {
    public static int f(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void g(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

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
