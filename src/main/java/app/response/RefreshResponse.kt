/*
 * Holds a token refresh result read from camelCase JSON keys, unlike the snake_case keys in
 * LoginResponse. LoginResponse.applyRefresh copies the public values from it.
 * refreshTokenExpiration and sessionId are private, so they are read but never copied.
 */
package app.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored on input, and nulls are left out on output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RefreshResponse(
    @field:JsonProperty("expiresIn") val expiresIn: Int = 0,
    @field:JsonProperty("refreshTokenExpiration") private val refreshTokenExpiration: String? = null,
    @field:JsonProperty("sessionId") private val sessionId: String? = null,
    @field:JsonProperty("accessToken") val accessToken: String? = null,
    @field:JsonProperty("userName") val userName: String? = null,
    @field:JsonProperty("refreshToken") val refreshToken: String? = null,
    @field:JsonProperty("sportStatusId") val sportStatusId: Int? = null,
    @field:JsonProperty("id") var id: Long? = null
)
