/*
 * Labels a history section header. bind reads the historySort setting from the PremiumManager
 * singleton on every call and builds the label from the Section's timestamp or title.
 */
package ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.imaging.AppUtils;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.Section;

import sections.SectionItemBinding;

import prefs.PremiumManager;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final SectionItemBinding binding;

    public SectionViewHolder(SectionItemBinding sectionItemBinding) {
        super(sectionItemBinding.root);
        this.binding = sectionItemBinding;
    }

    public final void bind(Section section) {
        Context context = this.itemView.getContext();
        // Read on each bind, so a changed setting shows on the next rebind.
        int sectionMode = PremiumManager.getInstance(context.getApplicationContext()).historySort;
        SectionItemBinding sectionItemBinding = this.binding;
        // Mode 0 shows a relative date, mode 1 the section title, anything else nothing
        if (sectionMode == 0) {
            // The start of the current day is the reference point for the age below.
            long startOfToday = AppUtils.startOfDayMillis(System.currentTimeMillis());
            long timestamp = section.timestamp();
            long age = startOfToday - timestamp;
            // Today matches only when the section timestamp equals the start of today exactly.
            // Yesterday covers an age from 86400000 ms (one day) up to, but not including,
            // 172800000 ms (two days). Example: a section starting 86400000 ms before today is
            // yesterday, while one 172800000 ms before today gets the d MMM, yyyy format.
            String label = startOfToday == timestamp ? context.getString(R.string.today) : age >= 86400000 && age < 172800000 ? context.getString(R.string.yesterday) : AppUtils.formatDate("d MMM, yyyy", timestamp);
            sectionItemBinding.title.setText(label);
        } else if (sectionMode != 1) {
            // An empty string is set so a recycled header does not keep its old label.
            sectionItemBinding.title.setText("");
        } else {
            sectionItemBinding.title.setText(section.title());
        }
    }
}
