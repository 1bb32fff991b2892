package collections;

import kotlin.collections.AbstractList;

/**
 * Kotlin's kotlin.collections.AbstractList under an invented name.
 */
public abstract class ListBase extends AbstractList {
}
