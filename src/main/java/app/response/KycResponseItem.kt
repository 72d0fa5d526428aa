/*
 * Jackson reads one KYC document record from JSON into this read-only data class. Keys missing
 * from the JSON leave the defaults, null or zero, in place. The private fields are filled from
 * JSON but cannot be reached from other Kotlin code.
 */
package app.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the read, and null fields are left out when
 * written back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class KycResponseItem(
    @field:JsonProperty("urls") private val urls: List<String>? = null,
    @field:JsonProperty("validTill") private val validTill: String? = null,
    @field:JsonProperty("createdDate") val createdDate: String? = null,
    @field:JsonProperty("address") private val address: String? = null,
    @field:JsonProperty("documentNumber") val documentNumber: String? = null,
    @field:JsonProperty("id") val id: Long = 0,
    @field:JsonProperty("state") val state: Int = 0,
    @field:JsonProperty("type") val type: Int = 0,
    @field:JsonProperty("option") private val option: Int = 0,
)
