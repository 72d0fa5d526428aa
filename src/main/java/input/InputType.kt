/*
 * Wraps an Int so input kinds cost no object: Touch is 1 and Keyboard is 2. The private
 * constructor makes these the only instances, though toString still prints "Error" for any other
 * value.
 */
package input

inline class InputType private constructor(private val value: Int) {

    override fun toString(): String {
        return when (this) {
            Touch -> "Touch"
            Keyboard -> "Keyboard"
            else -> "Error"
        }
    }

    companion object {
        val Touch: InputType = InputType(1)
        val Keyboard: InputType = InputType(2)
    }
}
