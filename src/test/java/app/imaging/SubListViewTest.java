/*
 * Tests sub-lists of ya_2. A sub-list is a view over a range of its parent, and nested views still
 * point to the outermost list. Their list iterators stay within the view's bounds.
 */
package app.imaging;

import static org.junit.Assert.*;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import org.junit.Test;

public class SubListViewTest {
    private final ya_2 letters = new ya_2("a", "b", "c", "d", "e");

    @Test
    public void aSubListViewsARangeOfItsParent() {
        ya_2 middle = letters.subList(1, 4);
        assertEquals(List.of("b", "c", "d"), middle);
        assertSame(letters.g(), middle.g());
        assertEquals(4, middle.b());
        // A sub-list of a sub-list is a SubListView whose parent is the original list, not the
        // middle view; its range 1 to 3 of the middle view covers c and d.
        SubListView inner = (SubListView) middle.subList(1, 3);
        assertEquals(List.of("c", "d"), inner);
        assertSame(letters, inner.parent);
        assertEquals(2, inner.f());
        // The view b, c, d has size 3, so index 3 is out of range even though the parent has an
        // element there.
        assertThrows(IndexOutOfBoundsException.class, () -> middle.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> middle.subList(2, 1));
    }

    @Test
    public void itsIteratorMovesBothWaysWithinTheView() {
        // Starting at 1 within the view b, c, d, the first next returns c.
        ListIterator<Object> it = letters.subList(1, 4).listIterator(1);
        assertEquals("c", it.next());
        assertEquals("d", it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals("d", it.previous());
        // After stepping back over d, the cursor lies between c and d, so nextIndex is 2 and
        // previousIndex is 1.
        assertEquals(2, it.nextIndex());
        assertEquals(1, it.previousIndex());
        assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
        Exception e = assertThrows(IndexOutOfBoundsException.class, () -> letters.subList(1, 4).listIterator(4));
        // Index 4 exceeds the view's size of 3, and the message names both numbers.
        assertEquals("index (4) must not be greater than size (3)", e.getMessage());
    }
}
