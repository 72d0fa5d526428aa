/*
 * Holds a context and the shared AppsFlyer library instance.
 */
package com.selvetia.data.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerAnalyticsEventsImpl(private val context: Context) {

    private val appsFlyerLib = AppsFlyerLib.getInstance()
}
