package app.codec;

/**
 * Stand-in for the copied library's base of Guava's AbstractMultimap (package-private in Guava);
 * LongMultimap calls nothing on it.
 */
public abstract class AbstractMultimap {
}
