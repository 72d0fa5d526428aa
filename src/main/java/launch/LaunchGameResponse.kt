/*
 * Jackson-mapped result of a game launch request, extending BaseResponse. Unknown JSON properties
 * are ignored on read and null properties are left out on write. Missing properties fall back to
 * the constructor defaults: null, 0 or false. The iframe and redirect flags have their JVM getters
 * renamed to isIframe and isRedirectToPage.
 */
package launch

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import response.BaseResponse

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class LaunchGameResponse(
    @field:JsonProperty("sessionContext") val sessionContext: String? = null,
    @field:JsonProperty("productToken") val productToken: String? = null,
    @field:JsonProperty("productId") val productId: Int = 0,
    @field:JsonProperty("hardwareId") val hardwareId: String? = null,
    @field:JsonProperty("serverUrl") val serverUrl: String? = null,
    @field:JsonProperty("isiframe") @get:JvmName("isIframe") val isiFrame: Boolean = false,
    @field:JsonProperty("isRGS") val isRGS: Boolean? = null,
    @field:JsonProperty("login") val login: String? = null,
    @field:JsonProperty("redirectToPage") @get:JvmName("isRedirectToPage") val redirectToPage: Boolean = false,
    @field:JsonProperty("launchUrl") val launchUrl: String? = null
) : BaseResponse() {

    /**
     * Prints the ten constructor properties in declaration order, with null values shown as null;
     * anything held by BaseResponse is not included.
     */
    override fun toString(): String {
        return "LaunchGameResponse(" +
                "sessionContext=$sessionContext, " +
                "productToken=$productToken, " +
                "productId=$productId, " +
                "hardwareId=$hardwareId, " +
                "serverUrl=$serverUrl, " +
                "isiFrame=$isiFrame, " +
                "isRGS=$isRGS, " +
                "login=$login, " +
                "redirectToPage=$redirectToPage, " +
                "launchUrl=$launchUrl)"
    }
}
