/*
 * Holds the login token set, read from snake_case JSON keys, which applyRefresh can later
 * overwrite in place. The fields are vars so that a refresh can update this same instance, and
 * tokenType defaults to bearer.
 */
package app.response

import response.BaseResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LoginResponse(
    @field:JsonProperty("access_token") var accessToken: String? = null,
    @field:JsonProperty("refresh_token") var refreshToken: String? = null,
    @field:JsonProperty("token_type") var tokenType: String = "bearer",
    @field:JsonProperty("userName") private var userName: String? = null,
    @field:JsonProperty("expires_in") private var expiresIn: Int = 0,
    @field:JsonProperty("sportStatusId") private var sportStatusId: Int? = null,
    @field:JsonProperty("id") private var id: Long? = null
) : BaseResponse() {
    /**
     * Copies each matching field from the camelCase refresh payload but leaves tokenType alone,
     * and a null value there replaces the stored value with null.
     */
    fun applyRefresh(refreshResponse: RefreshResponse) {
        accessToken = refreshResponse.accessToken
        refreshToken = refreshResponse.refreshToken
        userName = refreshResponse.userName
        expiresIn = refreshResponse.expiresIn
        sportStatusId = refreshResponse.sportStatusId
        id = refreshResponse.id
    }
}
