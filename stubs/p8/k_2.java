package p8;

/**
 * Stand-in for DivKit's value validator (R8 name): b tells whether a value is valid.
 */
public interface k_2 {
    boolean b(Object value);
}
