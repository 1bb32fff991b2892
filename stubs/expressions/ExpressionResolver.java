package expressions;

/**
 * Stand-in for DivKit's ExpressionResolver, which expressions are evaluated against.
 */
public interface ExpressionResolver {
}
