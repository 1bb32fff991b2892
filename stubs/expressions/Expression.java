package expressions;

/**
 * Stand-in for DivKit's Expression: a value worked out by a resolver.
 */
public abstract class Expression {
    public abstract Object evaluate(ExpressionResolver resolver);
}
