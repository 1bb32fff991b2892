package util;

import java.util.Objects;

/**
 * Stand-in for Play services' Preconditions.
 */
public final class Checks {
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference, "null reference");
    }
}
