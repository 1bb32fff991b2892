/*
 * Holds one onboarding page's TitleBarBinding and uses its ConstraintLayout root as the item view.
 */
package ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.TitleBarBinding;

public final class OnboardingPageHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TitleBarBinding binding;

    public OnboardingPageHolder(TitleBarBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
