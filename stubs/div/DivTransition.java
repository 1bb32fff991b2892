package div;

import java.util.List;

import expressions.Expression;

/**
 * Stand-in for DivKit's transition description: kind, start and end values, duration,
 * interpolator, and the items of a set.
 */
public class DivTransition {
    public Expression type;
    public Expression startValue;
    public Expression endValue;
    public Expression duration;
    public Expression interpolator;
    public List items;
}
