/*
 * A click listener that forwards every click to onOnboardingFinished on target, so target must be
 * a PurchaseHandler or the click throws ClassCastException.
 */
package com.google.android.material.textfield;

import android.view.View;

import app.ui.scanner.PurchaseHandler;

/**
 * R8 put the app's onboarding click lambda under this name: kind 6 is the Start button of the
 * last page.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnboardingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((PurchaseHandler) target).onOnboardingFinished();
    }
}
