package diffs;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The history list's item callback. HistoryAdapter's constructor does not hand it to its
 * ListAdapter base, so nothing compares items with it.
 */
public final class DiffCallback extends DiffUtil.ItemCallback {
}
