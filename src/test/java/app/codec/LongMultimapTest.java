/*
 * Checks that the multimap counts every put, duplicates included, that clear empties both the map
 * and value lists already handed out, and that the constructor requires an empty backing map.
 */
package app.codec;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

public class LongMultimapTest {
    @Test
    public void putCountsEveryValueAndClearEmptiesEachList() {
        LongMultimap multimap = new LongMultimap(new BackingMap()) {};
        assertTrue(multimap.put("a", 1L));
        // A repeated key and value is still added and returns true, so the values under a key form
        // a list, not a set.
        assertTrue(multimap.put("a", 1L));
        assertTrue(multimap.put("b", 2L));
        assertEquals(3, multimap.size);
        Collection a = (Collection) multimap.map.get("a");
        assertEquals(List.of(1L, 1L), a);
        multimap.clear();
        assertEquals(0, multimap.size);
        // a was read before clear, so clear empties the value lists themselves instead of only
        // removing them from the map.
        assertTrue(multimap.map.isEmpty() && a.isEmpty());
    }

    @Test
    public void aMapThatIsNotEmptyIsRejected() {
        BackingMap map = new BackingMap();
        map.put("a", new ArrayList<>());
        assertThrows(IllegalArgumentException.class, () -> new LongMultimap(map) {});
    }
}
