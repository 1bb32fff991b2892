/*
 * Keeps a cursor that sits between elements of a fixed-size sequence. next reads at the cursor and
 * then moves it up, and previous moves it down and then reads. Subclasses only supply how one
 * element is fetched by index.
 */
package app.imaging;

import java.util.NoSuchElementException;

import app.codec.ac;

import com.google.common.collect.UnmodifiableListIterator;

/*
 * A list iterator over the positions 0..size that reads elements by index through {@link #elementAt(int)}.
 */
public abstract class AbstractIndexedIterator extends UnmodifiableListIterator<Object> {

    public final int size;
    public int index;

    public AbstractIndexedIterator(int size, int i) {
        // A start equal to size is allowed and leaves the cursor at the end: size 3 and i 3 give
        // hasNext false and hasPrevious true.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(ac.h(i, size, "index"));
        }
        this.size = size;
        this.index = i;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Because the cursor moves down before reading, a next followed by a previous returns the
        // same element.
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
