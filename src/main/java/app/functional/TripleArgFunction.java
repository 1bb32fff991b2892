/*
 * Kotlin Function type with an invoke that takes three Objects and returns one.
 */
package app.functional;

import kotlin.Function;

public interface TripleArgFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3);
}
