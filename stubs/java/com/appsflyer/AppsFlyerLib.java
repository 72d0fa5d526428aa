// Stand-in for AppsFlyer's attribution SDK (com.appsflyer:af-android-sdk), an ad-attribution service
// that is not rebuilt: it keeps what the app hands it on this device and sends nothing.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean debugLog;
    private boolean started;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void start(Context context) {
        started = devKey != null;
    }

    /**
     * Only logs the event, and only when debug logging is on; the real SDK reports events to
     * AppsFlyer's servers.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (debugLog) {
            Log.d("AppsFlyer", (started ? "event " : "event before start ") + eventName + " " + eventValues);
        }
    }
}
