package com.selvetia.newplatapi.exceptions

import com.fasterxml.jackson.databind.ObjectMapper
import app.registration.RegistrationErrorItem
import app.registration.RegistrationErrorResponse

class NewPlatHttpException(payload: String? = null) : Exception() {

    /**
     * Parsing happens in the constructor, so a payload that is not valid JSON fails while the
     * exception is being built.
     */
    private val response: RegistrationErrorResponse =
        ObjectMapper().readValue(payload, RegistrationErrorResponse::class.java)

    /**
     * Message, code and errors all come from the parsed response body.
     */
    override val message: String?
        get() = response.message

    fun getCode() = response.code
    fun getErrors(): List<RegistrationErrorItem>? = response.errors
    fun getResponse() = response
}
