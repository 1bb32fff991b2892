package div;

import expressions.Expression;

/**
 * Stand-in for DivKit's fixed size: unit and value expressions.
 */
public class DimensionValue {
    public Expression unit;
    public Expression value;
}
