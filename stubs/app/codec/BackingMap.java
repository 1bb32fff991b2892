package app.codec;

import java.util.HashMap;

/**
 * Stand-in for the map in which the copied Guava multimap keeps a collection per key.
 */
public class BackingMap extends HashMap<Object, Object> {
}
