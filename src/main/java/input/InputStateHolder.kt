/*
 * Keeps the most recent InputType reported through update in a state object built from the initial
 * value.
 */
package input

import p.m2_2

class InputStateHolder(
    initial: InputType,
    private val validator: (InputType) -> Boolean,
) : InputListener {

    private val state = m2_2.d(initial, null, 2, null)

    override fun update(newValue: InputType) {
        state.value = newValue
    }
}
