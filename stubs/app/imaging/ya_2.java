package app.imaging;

import com.google.common.base.Preconditions;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Stand-in for ML Kit's copy of Guava's ImmutableList (R8 name): a read-only list over an array;
 * g is the array, f and b the list's start and end in it. Sub-lists are SubListViews, iterators
 * ListElementIterators.
 */
public class ya_2 extends AbstractList<Object> {
    private final Object[] array;

    public ya_2(Object... array) {
        this.array = array;
    }

    public Object[] g() {
        return array;
    }

    public int f() {
        return 0;
    }

    public int b() {
        return array.length;
    }

    @Override
    public Object get(int index) {
        return array[Preconditions.checkElementIndex(index, array.length)];
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public ya_2 subList(int from, int to) {
        Preconditions.checkPositionIndexes(from, to, size());
        int length = to - from;
        return length == size() ? this : new SubListView(this, from, length);
    }

    @Override
    public Iterator<Object> iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ListElementIterator(this, index);
    }
}
