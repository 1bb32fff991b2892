package div;

import expressions.Expression;

/**
 * Stand-in for DivKit's transition set description: its interpolation expression.
 */
public class TransitionSetDiv {
    public Expression interpolation;
}
