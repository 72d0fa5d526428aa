package com.selvetia.totogaming.model.rest.data.response.account;

import mb.q_2;
import mb.s_2;
import mb.v_2;

/**
 * A request body: only getters for product, token and session are exposed, the rest are
 * write-only.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public class LaunchGame {

    @v_2("HardwareId")
    private String mHardwareId;
    @v_2("Isiframe")
    private boolean mIsiframe;
    /**
     * Null fields are left out of the JSON, so unset string fields are not sent at all.
     */
    @v_2(value = "LaunchUrl")
    private String mLaunchUrl;
    @v_2(value = "Login")
    private String mLogin;
    @v_2(value = "ProductId")
    private int mProductId;
    @v_2(value = "ProductToken")
    private String mProductToken;
    @v_2(value = "RedirectToPage")
    private boolean mRedirectToPage;
    @v_2(value = "ServerUrl")
    private String mServerUrl;
    @v_2(value = "SessionContext")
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
