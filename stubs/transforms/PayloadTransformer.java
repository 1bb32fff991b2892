package transforms;

/**
 * Stand-in for Play Billing's internal Function.
 */
public interface PayloadTransformer {
    Object apply(Object value);
}
