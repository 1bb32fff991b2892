package widget;

import release.ReleasableView;

/**
 * Stand-in for DivKit's releasable holder kept in a view tag.
 */
public class FireWidgetView implements ReleasableView {
}
