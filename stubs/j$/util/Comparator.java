package j$.util;

/**
 * Stand-in for the desugar runtime's j$.util.Comparator: java.util.Comparator under that name.
 */
public interface Comparator<T> extends java.util.Comparator<T> {
}
