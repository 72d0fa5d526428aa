/*
 * Holds a debug flag that is always false, plus four per-thread DecimalFormat slots that start
 * empty.
 */
package app.format

import java.text.DecimalFormat

val debugEnabled = false

private val formatters = Array<ThreadLocal<DecimalFormat>>(4) {
    ThreadLocal()
}
