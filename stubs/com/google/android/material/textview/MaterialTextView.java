package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for material's MaterialTextView: the framework TextView.
 */
public class MaterialTextView extends TextView {
    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
