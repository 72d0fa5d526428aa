/*
 * Exception carrying an optional message, an optional cause and an integer code defaulting to 0.
 */
package com.selvetia

class APIError(message: String? = null, private val code: Int = 0, cause: Throwable? = null) :
    Exception(message, cause) {
    override val message: String? = message
}
