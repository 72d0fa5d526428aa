// Stand-in for AppsFlyer's event names (com.appsflyer:af-android-sdk); see AppsFlyerLib.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String COMPLETE_REGISTRATION = "af_complete_registration";
    public static final String LOGIN = "af_login";

    private AFInAppEventType() {
    }
}
