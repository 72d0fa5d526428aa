/*
 * Declares a single-method interface that maps a value to another type.
 */
package app.util3

import zl.i_2

fun interface Transformer<T, V> {
    fun apply(value: T, utils: i_2<*>): V
}
