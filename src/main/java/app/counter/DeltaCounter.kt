/*
 * Keeps a running Int total; add raises it by each delta and wraps on overflow.
 */
package app.counter

data class DeltaCounter(var count: Int = 0) {

    fun add(i: Int) {
        count += i
    }
}
