/*
 * Read-only base collection: add, addAll, clear, remove, removeAll and retainAll all throw
 * UnsupportedOperationException. toArray sizes an output array and fills it through the subclass's
 * copyInto. A subclass may expose a backing array through internalArray, and then getOffset and
 * getEnd give the range that toArray copies from it.
 */
package app.codec;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollection extends AbstractCollection<Object> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    /**
     * toArray calls this only when internalArray returns non-null, so a subclass returning an
     * array must override both this and getEnd.
     */
    int getOffset() {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int getEnd() {
        throw new UnsupportedOperationException();
    }

    Object[] internalArray() {
        return null;
    }

    @Override
    public abstract boolean contains(Object o);

    abstract int copyInto(int i, Object[] objArr);

    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    /**
     * Example: with size 3 and an empty other, and no backing array, the result is a new length-3
     * array of other's component type filled by copyInto. An other of length 5 is filled in place,
     * with other[3] set to null.
     */
    public final Object[] toArray(Object[] other) {
        other.getClass();
        int size = size();
        int length = other.length;
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, getOffset(), getEnd(), other.getClass());
            }
            // Get an array of the caller's component type, then size it
            if (length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (length > size) {
            other[size] = null;
        }
        copyInto(0, other);
        return other;
    }
}
