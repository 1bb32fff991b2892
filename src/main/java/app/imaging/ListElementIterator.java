package app.imaging;

import app.imaging.ya_2;

/*
 * An iterator over a {@link ya_2} that uses the {@link ya_2#get} method.
 */
public final class ListElementIterator extends AbstractIndexedIterator {
    public final ya_2 list;

    public ListElementIterator(ya_2 list, int index) {
        // The size is read once here, so later size changes in the list are not seen by hasNext.
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object elementAt(int index) {
        return this.list.get(index);
    }
}
