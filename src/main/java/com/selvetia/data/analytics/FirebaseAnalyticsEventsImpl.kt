/*
 * Holds a context and a FirebaseAnalytics instance obtained from that same context.
 */
package com.selvetia.data.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsEventsImpl(private val context: Context) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
