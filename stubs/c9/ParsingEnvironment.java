package c9;

/**
 * Stand-in for DivKit's ParsingEnvironment (R8 package).
 */
public interface ParsingEnvironment {
}
