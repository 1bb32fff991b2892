package c9;

/**
 * Stand-in for DivKit's parsing error logger (R8 name).
 */
public interface d_2 {
}
