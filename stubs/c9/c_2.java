package c9;

/**
 * Stand-in for DivKit's parsing environment (R8 name).
 */
public interface c_2 {
}
