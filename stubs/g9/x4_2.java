package g9;

/**
 * Stand-in for DivKit's font weight enum (R8 name).
 */
public enum x4_2 {
    LIGHT, MEDIUM, REGULAR, BOLD
}
