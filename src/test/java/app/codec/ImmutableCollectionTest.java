/*
 * Tests toArray on an anonymous collection that views elements 1 and 2 of a four-element backing
 * array, as a sub-list would, and checks that add is refused.
 */
package app.codec;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

public class ImmutableCollectionTest {
    // Elements 1 to 3 (end exclusive) of a shared backing array, as a sub-list holds them.
    private final Object[] backing = {"a", "b", "c", "d"};
    private final ImmutableCollection middle = new ImmutableCollection() {
        Object[] internalArray() { return backing; }
        int getOffset() { return 1; }
        int getEnd() { return 3; }
        public boolean contains(Object o) { return o == "b" || o == "c"; }
        int copyInto(int i, Object[] out) { System.arraycopy(backing, 1, out, i, 2); return i + 2; }
        public Iterator<Object> iterator() { return Arrays.asList(backing).subList(1, 3).iterator(); }
        public int size() { return 2; }
    };

    @Test
    public void toArrayCopiesTheCollectionsRangeOfTheBackingArray() {
        // Only b and c come out, so toArray copies the range between offset and end, not the whole
        // backing array.
        assertArrayEquals(new Object[] {"b", "c"}, middle.toArray());
        // A zero-length typed array yields a new array of that same runtime type.
        assertEquals(String[].class, middle.toArray(new String[0]).getClass());
        Object[] longer = {"x", "x", "x", "x"};
        assertSame(longer, middle.toArray(longer));
        // A larger array is filled in place and returned: the slot just after the last element is
        // set to null and the slots after it keep their old values, so the array ends b, c, null,
        // x.
        assertArrayEquals(new Object[] {"b", "c", null, "x"}, longer);
        assertThrows(NullPointerException.class, () -> middle.toArray((Object[]) null));
        assertThrows(UnsupportedOperationException.class, () -> middle.add("e"));
    }
}
