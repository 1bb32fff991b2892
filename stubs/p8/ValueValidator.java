package p8;

/**
 * Stand-in for DivKit's ValueValidator (R8 package): isValid tells whether a value is valid.
 */
public interface ValueValidator {
    boolean isValid(Object value);
}
