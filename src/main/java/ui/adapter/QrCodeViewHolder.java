/*
 * Fills one history row from a QrCode. bind sets the date, type icon, type name and summary, then
 * installs two click listeners that both carry the FilterHolder. The menu button gets a
 * HistoryMenuListener that opens the delete and share popup. The whole row gets a
 * DispatchClickListener with action 0, which hands the code to the presenter's detail view.
 */
package ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import drawables.DrawableLoader;

import app.imaging.CodeTypeUtils;
import app.imaging.AppUtils;

import ru.quavilio.qrcodescanner.data.model.codes.QrCode;

import items.QrCodeItemBinding;

import filters.FilterHolder;

public final class QrCodeViewHolder extends RecyclerView.ViewHolder {
    public final QrCodeItemBinding binding;

    public QrCodeViewHolder(QrCodeItemBinding qrCodeItemBinding) {
        super((ConstraintLayout) qrCodeItemBinding.root);
        this.binding = qrCodeItemBinding;
    }

    public final void bind(QrCode qrCode, FilterHolder filterHolder) {
        // In date-pattern letters: full weekday name, day of month, short month name, four-digit
        // year, then 24-hour hours and minutes.
        String formattedDate = AppUtils.formatDate("EEEE, d MMM, yyyy, HH:mm", qrCode.getTimestamp());
        QrCodeItemBinding qrCodeItemBinding = this.binding;
        ((MaterialTextView) qrCodeItemBinding.dateText).setText(formattedDate);
        Context context = this.itemView.getContext();
        // The one type code selects both the icon and the display name through CodeTypeUtils.
        int codeType = qrCode.getCodeType();
        ((AppCompatImageView) qrCodeItemBinding.typeIcon).setImageDrawable(DrawableLoader.getDrawable(context.getResources(), CodeTypeUtils.iconFor(codeType), context.getTheme()));
        ((MaterialTextView) qrCodeItemBinding.typeName).setText(CodeTypeUtils.nameFor(codeType));
        ((MaterialTextView) qrCodeItemBinding.summaryText).setText(qrCode.toFormattedText());
        ((AppCompatImageView) qrCodeItemBinding.menuButton).setOnClickListener(new HistoryMenuListener(this, qrCode, filterHolder));
        ((ConstraintLayout) qrCodeItemBinding.root).setOnClickListener(new DispatchClickListener(filterHolder, 0, qrCode));
    }
}
