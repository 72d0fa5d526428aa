/*
 * The companion exposes Int values that pass through identity, which returns its argument
 * unchanged.
 */
package util

class IntConstants {
    companion object {
        val one
            get() = identity(1)

        val two
            get() = identity(2)

        private val three = identity(3)

        fun identity(value: Int): Int = value
    }
}
