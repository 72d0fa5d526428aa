/*
 * Answers one yes/no question from two sources, checked in turn: first the connectivity service's
 * default proxy, then the JVM's http.proxyHost property. It keeps no state between calls.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * Tells whether the device sends its traffic through an HTTP proxy.
 */
public final class ProxyChecker {

    private ProxyChecker() {
    }

    /**
     * True when the active network has a proxy set, or the JVM has an http.proxyHost.
     */
    public static boolean isProxyActive(@NonNull Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            ProxyInfo proxy = manager.getDefaultProxy();
            // A proxy object whose host is empty counts as no proxy, so the check falls through to
            // the system property.
            if (proxy != null && !TextUtils.isEmpty(proxy.getHost())) {
                return true;
            }
        }
        // Reached when the manager is missing or reports no host; a null or empty property gives
        // false.
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }
}
