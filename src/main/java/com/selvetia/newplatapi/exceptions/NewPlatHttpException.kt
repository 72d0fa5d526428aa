package com.selvetia.newplatapi.exceptions

import com.fasterxml.jackson.databind.ObjectMapper
import response.NewPlatError
import response.NewPlatResponse

class NewPlatHttpException(payload: String? = null) : Exception() {

    /**
     * Parsing happens in the constructor, so a payload that is not valid JSON fails while the
     * exception is being built.
     */
    private val response: NewPlatResponse =
        ObjectMapper().readValue(payload, NewPlatResponse::class.java)

    /**
     * Message, code and errors all come from the parsed response body.
     */
    override val message: String?
        get() = response.message

    fun getCode() = response.code
    fun getErrors(): List<NewPlatError>? = response.errors
    fun getResponse() = response
}
