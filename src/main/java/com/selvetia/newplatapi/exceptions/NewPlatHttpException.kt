package com.selvetia.newplatapi.exceptions

import com.fasterxml.jackson.databind.ObjectMapper
import app.registration.RegistrationErrorItem
import app.registration.RegistrationErrorResponse

class NewPlatHttpException(payload: String? = null) : Exception() {

    private val rawPayload = payload

    /**
     * Parsing is deferred until the response is first read; a payload that is not valid JSON
     * gives no response rather than failing while the exception is being built.
     */
    @get:JvmName("parsedResponse")
    private val response: RegistrationErrorResponse? by lazy {
        runCatching { ObjectMapper().readValue(payload, RegistrationErrorResponse::class.java) }.getOrNull()
    }

    /**
     * Message, code and errors all come from the parsed response body; the message falls back
     * to the raw payload, the code to 0 and the errors to none when the body cannot be parsed.
     */
    override val message: String?
        get() = response.let { if (it != null) it.message else rawPayload }

    fun getCode() = response?.code ?: 0
    fun getErrors(): List<RegistrationErrorItem>? = response?.errors
    fun getResponse() = response
}
