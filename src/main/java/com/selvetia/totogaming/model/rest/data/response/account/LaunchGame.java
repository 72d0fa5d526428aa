/*
 * Carries the parameters for launching one game product. Jackson binds them from JSON under
 * capitalised keys and ignores unknown ones, and code can also fill all nine fields through
 * setters. Only the product id, product token and session context can be read back in Java; the
 * rest are reached only through Jackson's field binding. When written out, null strings are
 * dropped, but the int and boolean fields are always present because NON_NULL never excludes
 * primitives.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LaunchGame {

    @JsonProperty("HardwareId")
    private String mHardwareId;
    /**
     * Jackson matches keys case-sensitively by default, so this one must arrive spelled exactly
     * Isiframe.
     */
    @JsonProperty("Isiframe")
    private boolean mIsiframe;
    @JsonProperty(value = "LaunchUrl")
    private String mLaunchUrl;
    @JsonProperty(value = "Login")
    private String mLogin;
    @JsonProperty(value = "ProductId")
    private int mProductId;
    @JsonProperty(value = "ProductToken")
    private String mProductToken;
    @JsonProperty(value = "RedirectToPage")
    private boolean mRedirectToPage;
    @JsonProperty(value = "ServerUrl")
    private String mServerUrl;
    @JsonProperty(value = "SessionContext")
    private String mSessionContext;

    public int getProductId() {
        return mProductId;
    }

    public String getProductToken() {
        return mProductToken;
    }

    public String getSessionContext() {
        return mSessionContext;
    }

    public void setHardwareId(String hardwareId) {
        this.mHardwareId = hardwareId;
    }

    public void setIsiframe(boolean isiframe) {
        this.mIsiframe = isiframe;
    }

    public void setLaunchUrl(String launchUrl) {
        this.mLaunchUrl = launchUrl;
    }

    public void setLogin(String login) {
        this.mLogin = login;
    }

    public void setProductId(int productId) {
        this.mProductId = productId;
    }

    public void setProductToken(String productToken) {
        this.mProductToken = productToken;
    }

    public void setRedirectToPage(boolean redirectToPage) {
        this.mRedirectToPage = redirectToPage;
    }

    public void setServerUrl(String serverUrl) {
        this.mServerUrl = serverUrl;
    }

    public void setSessionContext(String sessionContext) {
        this.mSessionContext = sessionContext;
    }
}
