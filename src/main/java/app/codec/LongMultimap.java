/*
 * Multimap base that stores each key's values in a Collection inside a backing map. size holds the
 * total number of values across all keys. put and clear keep size in step with the collections,
 * and size starts at 0 to match the empty map.
 */
package app.codec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class LongMultimap extends AbstractMultimap implements Serializable {
    public transient int size;
    public final transient Map map;

    public LongMultimap(BackingMap map) {
        // A non-empty map would hold values that size does not count.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    public final void clear() {
        for (Collection element : (Collection<Collection>) this.map.values()) {
            element.clear();
        }
        this.map.clear();
        this.size = 0;
    }

    public final boolean put(Object key, Long value) {
        Collection collection = (Collection) this.map.get(key);
        if (collection == null) {
            // A new key gets an ArrayList with room for 3 values. It is put into the map only
            // after its first value is added, so no key is left mapping to an empty list.
            collection = new ArrayList<>(3);
            boolean wasModified = collection.add(value);
            if (!wasModified) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            this.size++;
            this.map.put(key, collection);
            return true;
        } else if (!collection.add(value)) {
            return false;
        } else {
            this.size++;
            return true;
        }
    }
}
