package app.codec;

import com.google.common.base.Strings;

/**
 * Guava's Strings.lenientFormat under an invented name.
 */
public final class StringUtils {
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
