/*
 * Shows scan history as a mix of QrCode rows and Section headers, taken from ListAdapter's current
 * list. getItemViewType maps each element to 0 for a code or 1 for anything else.
 * onCreateViewHolder inflates the matching layout and builds its binding. Both onBindViewHolder
 * overloads then send the element to QrCodeViewHolder or SectionViewHolder. The FilterHolder given
 * at construction goes to every code row, so row and menu clicks can reach its presenter.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import diffs.DiffCallback;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.Section;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;

import items.QrCodeItemBinding;

import sections.SectionItemBinding;

import filters.FilterHolder;

public final class HistoryAdapter extends ListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    /**
     * Passed unchanged to each QrCodeViewHolder.bind call.
     */
    public final FilterHolder presenter;

    public HistoryAdapter(FilterHolder filterHolder) {
        this.presenter = filterHolder;
    }

    @Override
    public final int getItemCount() {
        // Counts every element of the current list, so headers and code rows both count as items.
        return getCurrentList().size();
    }

    // 0 for a scanned code row, 1 for a section header
    @Override
    public final int getItemViewType(int position) {
        // Anything that is not a QrCode, including a Section, gets type 1.
        if (getCurrentList().get(position) instanceof QrCode) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = getCurrentList().get(position);
        int itemViewType = holder.getItemViewType();
        // A type-1 holder binds only when the element is a Section; with any other element the
        // method returns without binding.
        if (itemViewType != 0) {
            if (itemViewType == 1 && (obj instanceof Section)) {
                ((SectionViewHolder) holder).bind((Section) obj);
                return;
            }
            return;
        }
        // A type-0 holder binds only when the element is a QrCode.
        if (obj instanceof QrCode) {
            ((QrCodeViewHolder) holder).bind((QrCode) obj, this.presenter);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 builds a code row; any other type builds a section header.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qr_code, viewGroup, false);
            // missingId is advanced just before each lookup, so when a lookup returns null it
            // names that view. Example: if iv_menu is absent, the chain stops with missingId equal
            // to R.id.iv_menu, and that id goes into the exception below.
            int missingId = R.id.iv_divider;
            AppCompatImageView divider = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.iv_divider);
            if (divider != null) {
                missingId = R.id.iv_menu;
                AppCompatImageView menu = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.iv_menu);
                if (menu != null) {
                    missingId = R.id.iv_type;
                    AppCompatImageView typeImage = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.iv_type);
                    if (typeImage != null) {
                        missingId = R.id.iv_type_icon;
                        AppCompatImageView typeIcon = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.iv_type_icon);
                        if (typeIcon != null) {
                            missingId = R.id.tv_date;
                            MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.tv_date);
                            if (date != null) {
                                missingId = R.id.tv_summary;
                                MaterialTextView summary = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.tv_summary);
                                if (summary != null) {
                                    missingId = R.id.tv_type;
                                    MaterialTextView typeName = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.tv_type);
                                    if (typeName != null) {
                                        // Reached only when all seven child views were found.
                                        return new QrCodeViewHolder(new QrCodeItemBinding((ConstraintLayout) itemView, divider, menu, typeImage, typeIcon, date, summary, typeName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
        View sectionView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_section, viewGroup, false);
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(sectionView, R.id.tv_section_name);
        if (materialTextView == null) {
            // The header layout needs only its title view.
            throw new NullPointerException("Missing required view with ID: ".concat(sectionView.getResources().getResourceName(R.id.tv_section_name)));
        }
        return new SectionViewHolder(new SectionItemBinding((LinearLayout) sectionView, materialTextView, 0));
    }

    /**
     * Payload variant: the payload list is never read, and the row is fully rebound, the same as
     * in the two-argument overload.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        Object obj = getCurrentList().get(position);
        int itemViewType = holder.getItemViewType();
        if (itemViewType != 0) {
            if (itemViewType == 1 && (obj instanceof Section)) {
                ((SectionViewHolder) holder).bind((Section) obj);
                return;
            }
            return;
        }
        if (obj instanceof QrCode) {
            ((QrCodeViewHolder) holder).bind((QrCode) obj, this.presenter);
        }
    }
}
