package g7;

/**
 * Stand-in for DivKit's typeface weight enum (R8 name).
 */
public enum c_2 {
    LIGHT, MEDIUM, REGULAR, BOLD
}
