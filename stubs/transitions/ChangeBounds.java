package transitions;

import div.TransitionType;

/**
 * Stand-in for DivKit's bounds transition: the framework's ChangeBounds (type and value tune
 * nothing here).
 */
public class ChangeBounds extends android.transition.ChangeBounds {
    public ChangeBounds(TransitionType type, Float value) {
    }
}
