// Stand-in for AppsFlyer's event parameter names (com.appsflyer:af-android-sdk); see AppsFlyerLib.
package com.appsflyer;

public final class AFInAppEventParameterName {
    public static final String REGISTRATION_METHOD = "af_registration_method";
    public static final String CUSTOMER_USER_ID = "af_customer_user_id";

    private AFInAppEventParameterName() {
    }
}
