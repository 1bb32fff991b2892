package app.imaging;

/**
 * Stand-in for DivKit's IndicatorParams.ItemSize: the size of one pager-indicator item.
 */
public abstract class ItemSize {
}
