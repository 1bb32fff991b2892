/*
 * Shows a fixed onboarding sequence of three pages in a RecyclerView. The constructor fills pages
 * with pairs of title string and image resource. onCreateViewHolder inflates one page layout and
 * wraps its button, image and title in a TitleBarBinding inside an OnboardingPageHolder.
 * onBindViewHolder fills those views for the page at the position. The button's click listener
 * receives the PurchaseHandler given to the constructor.
 */
package ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.OnboardingClickListener;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.imaging.ImageUtils;

import drawables.DrawableLoader;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.OnboardingPage;

import binding.TitleBarBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.scanner.PurchaseHandler;

public final class OnboardingAdapter extends RecyclerView.Adapter {
    /**
     * Three pages are added, so index 2 is the last one, the index that onBindViewHolder checks
     * for.
     */
    public final ArrayList pages = new ArrayList();
    /**
     * Passed into the start button's click listener, with action 6.
     */
    public final PurchaseHandler listener;

    public OnboardingAdapter(PurchaseHandler listener) {
        this.listener = listener;
        pages.add(new OnboardingPage(R.string.scan_qr_code_with_camera, R.drawable.onboarding_image_1));
        pages.add(new OnboardingPage(R.string.get_info_about_qr, R.drawable.onboarding_image_2));
        pages.add(new OnboardingPage(R.string.create_own_qr_codes, R.drawable.onboarding_image_3));
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnboardingPageHolder onboardingPageHolder = (OnboardingPageHolder) holder;
        OnboardingPage onboardingPage = (OnboardingPage) pages.get(position);
        Context context = onboardingPageHolder.itemView.getContext();
        TitleBarBinding titleBarBinding = onboardingPageHolder.binding;
        ((MaterialTextView) titleBarBinding.title).setText(onboardingPage.title());
        // The image loader is chosen by resource, not by position. onboarding_image_1 goes through
        // DrawableLoader with the context's theme. The others are decoded by
        // ImageUtils.decodeSampledResource with half the system display width and height as
        // targets, for example 540 by 1200 on a 1080 by 2400 screen.
        if (onboardingPage.image() == R.drawable.onboarding_image_1) {
            ((AppCompatImageView) titleBarBinding.image).setImageDrawable(DrawableLoader.getDrawable(context.getResources(), onboardingPage.image(), context.getTheme()));
        } else {
            ((AppCompatImageView) titleBarBinding.image).setImageBitmap(ImageUtils.decodeSampledResource(context.getResources(), onboardingPage.image(), Resources.getSystem().getDisplayMetrics().widthPixels / 2, Resources.getSystem().getDisplayMetrics().heightPixels / 2));
        }
        // Only the last page shows the start button
        if (onboardingPageHolder.getAbsoluteAdapterPosition() == 2) {
            ((MaterialButton) titleBarBinding.button).setVisibility(View.VISIBLE);
            ((MaterialButton) titleBarBinding.button).setOnClickListener(new OnboardingClickListener(6, this.listener));
        } else {
            ((MaterialButton) titleBarBinding.button).setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching to it, as RecyclerView requires.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_onboarding_page, viewGroup, false);
        // missingId tracks the view about to be looked up, so the exception names whichever of
        // btn_start, iv_image or tv_title is absent first.
        int missingId = R.id.btn_start;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_start);
        if (materialButton != null) {
            missingId = R.id.iv_image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_image);
            if (appCompatImageView != null) {
                missingId = R.id.tv_title;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_title);
                if (materialTextView != null) {
                    // The button, image and title fill the binding fields that onBindViewHolder
                    // reads.
                    return new OnboardingPageHolder(new TitleBarBinding((ConstraintLayout) viewInflate, materialButton, appCompatImageView, materialTextView, 19));
                }
            }
        }
        // Thrown only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
