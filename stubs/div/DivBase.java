package div;

import expressions.Expression;

/**
 * Stand-in for DivKit's div base: its visibility expression.
 */
public class DivBase {
    public Expression visibility;
}
