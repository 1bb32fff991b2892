package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx.constraintlayout's ConstraintLayout: no constraints; lays its children out
 * as a framework LinearLayout (android:orientation, gravity, weights, margins).
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
