/*
 * Lacks material's getHint override, which asks an enclosing TextInputLayout.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for material's TextInputEditText: a framework EditText.
 */
public class TextInputEditText extends AppCompatEditText {
    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
