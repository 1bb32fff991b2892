/*
 * Shows length elements of a parent list starting at offset. It shares the parent's backing array
 * and maps each index by adding offset.
 */
package app.imaging;

import app.imaging.ya_2;

import com.google.common.base.Preconditions;

/**
 * A view over a range of elements of another {@link ya_2}.
 */
public final class SubListView extends ya_2 {
    public final transient int length;
    public final transient int offset;
    public final ya_2 parent;

    public SubListView(ya_2 parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] g() {
        return this.parent.g();
    }

    @Override
    public final int b() {
        // This is the end position in the shared array: parent start 2, offset 3 and length 4 give
        // 9.
        return this.parent.f() + this.offset + this.length;
    }

    @Override
    public final int f() {
        return this.parent.f() + this.offset;
    }

    @Override
    public final Object get(int i) {
        // Indexes are checked against this view's length, not the parent's, before being shifted
        // by offset.
        Preconditions.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final ya_2 subList(int i, int i2) {
        Preconditions.checkPositionIndexes(i, i2, this.length);
        ya_2 list = this.parent;
        int start = this.offset;
        // Bounds are shifted onto the parent, so nested views don't stack: offset 3 with
        // subList(1, 2) becomes parent.subList(4, 5).
        return list.subList(i + start, i2 + start);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
