/*
 * Opens the soft keyboard for a view when it gains focus and hides it through
 * AppUtils.hideKeyboard when focus leaves.
 */
package app.listeners;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.imaging.AppUtils;

import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * Shows the keyboard when the view gains focus and hides it when focus is lost.
 */
public final class KeyboardFocusListener
        implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int tag = MainActivity.TAG;
        if (hasFocus) {
            final InputMethodManager imm =
                    (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_FORCED is deprecated from API 33, so newer releases request the keyboard
                // with no flags; a null InputMethodManager skips showing altogether.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    imm.showSoftInput(v, 0);
                } else {
                    imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                }
            }
        } else {
            AppUtils.hideKeyboard(v);
        }
    }
}
