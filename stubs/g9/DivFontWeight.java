package g9;

/**
 * Stand-in for DivKit's DivFontWeight enum (R8 package).
 */
public enum DivFontWeight {
    LIGHT, MEDIUM, REGULAR, BOLD
}
