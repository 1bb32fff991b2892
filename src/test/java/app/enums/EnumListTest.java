/*
 * Checks that EnumList, built from the array of TimeUnit constants, answers size, get and index
 * lookups by each constant's ordinal, and that an index outside the range throws with a message
 * giving both the index and the size.
 */
package app.enums;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EnumListTest {
    private final EnumList units = new EnumList(TimeUnit.values());

    @Test
    public void entriesAreFoundAtTheirOrdinal() {
        assertEquals(7, units.size());
        // TimeUnit has seven constants, so SECONDS, the fourth, sits at index 3; indexOf and
        // lastIndexOf agree because each constant occurs once.
        assertSame(TimeUnit.SECONDS, units.get(3));
        assertTrue(units.contains(TimeUnit.DAYS));
        assertEquals(3, units.indexOf(TimeUnit.SECONDS));
        assertEquals(3, units.lastIndexOf(TimeUnit.SECONDS));
        // Another enum's constant with the same ordinal, and a non-enum, are not entries.
        assertFalse(units.contains(Thread.State.NEW));
        assertEquals(-1, units.indexOf(Thread.State.NEW));
        assertEquals(-1, units.lastIndexOf("SECONDS"));
    }

    @Test
    public void anIndexOutsideTheEntriesThrows() {
        // Index 7 equals the size, so it is the first invalid index.
        assertEquals("index: 7, size: 7", assertThrows(IndexOutOfBoundsException.class, () -> units.get(7)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> units.get(-1));
    }
}
