/*
 * A read-only List view over an enum array. Size and get come straight from the array, with get
 * throwing IndexOutOfBoundsException outside 0 to size minus 1. contains, indexOf and lastIndexOf
 * skip any search: they use the element's ordinal as an index and check that the same instance is
 * stored there. So they only find constants held at the position equal to their ordinal.
 */
package app.enums;

import collections.ListBase;

import com.google.android.gms.internal.ads.StaticHelpers;

import java.io.Serializable;

public final class EnumList extends ListBase implements Serializable {

    public final Enum[] values;

    public EnumList(Enum[] entries) {
        this.values = entries;
    }

    @Override
    public final int getSize() {
        return values.length;
    }

    @Override
    public final boolean contains(Object element) {
        Enum value = element instanceof Enum ? (Enum) element : null;
        if (value == null) {
            return false;
        }
        int ordinal = value.ordinal();
        Enum[] entries = values;
        // A bounds miss yields null, which never equals a real constant, so it returns false. For
        // example, ordinal 5 in a 3-entry array gives false, not an exception.
        return (ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == value;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = values;
        int length = entries.length;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(StaticHelpers.l("index: ", index, ", size: ", length));
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        Enum value = element instanceof Enum ? (Enum) element : null;
        if (value != null) {
            int index = value.ordinal();
            Enum[] entries = values;
            if ((index >= 0 && index <= entries.length - 1 ? entries[index] : null) == value) {
                return index;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        Enum value = element instanceof Enum ? (Enum) element : null;
        if (value == null) {
            return -1;
        }
        // Since each constant is checked only at its ordinal, it has at most one position, so the
        // last index equals the first.
        return indexOf(value);
    }
}
