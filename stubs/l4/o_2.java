package l4;

import com.google.common.collect.UnmodifiableListIterator;

/**
 * Stand-in for ML Kit's copy of Guava's UnmodifiableListIterator (R8 name; the int is R8's kind,
 * nothing reads it): add, set and remove throw UnsupportedOperationException.
 */
public abstract class o_2 extends UnmodifiableListIterator<Object> {
    public o_2(int kind) {
    }
}
