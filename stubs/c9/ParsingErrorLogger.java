package c9;

/**
 * Stand-in for DivKit's ParsingErrorLogger (R8 package).
 */
public interface ParsingErrorLogger {
}
