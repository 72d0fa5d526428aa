/*
 * Reports connectivity by asking ConnectivityManager about the mobile and Wi-Fi network types
 * separately. Mobile is tested first, so a device with both reports MOBILE. updateConnectionType
 * stores the result in a static field that getConnectionType returns without rechecking, while
 * detectConnectionType and isConnected query the system on each call. isVpnActive uses network
 * capabilities on API 23+ and interface names on older versions.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.selvetia.totogaming.model.enums.ConnectionStatus;

public final class NetworkHelper {

	/**
	 * Written only by updateConnectionType; it holds its default 0 until that method first runs,
	 * and goes stale until it is called again.
	 */
	private static int connectionType;

	public static void updateConnectionType(Context context) {
		if (isMobileConnected(context))
			connectionType = ConnectionStatus.MOBILE;
		else if (isWifiConnected(context))
			connectionType = ConnectionStatus.WIFI;
		else connectionType = ConnectionStatus.NO_CONNECTION;
	}

	public static int getConnectionType() {
		return connectionType;
	}

	/**
	 * Returns connection type.
	 * <p>
	 * 1 is WiFi
	 * 2 is Mobile
	 * 3 is No connected
	 */
	public static int detectConnectionType(Context context) {

		if (isMobileConnected(context))
			return ConnectionStatus.MOBILE;
		else if (isWifiConnected(context))
			return ConnectionStatus.WIFI;
		else return ConnectionStatus.NO_CONNECTION;
	}

	/**
	 * Check network availability.
	 *
	 */
	public static boolean isConnected(Context context) {

		return isMobileConnected(context) || isWifiConnected(context);
	}

	/**
	 * Check Is Mobile Network available.
	 *
	 */
	private static boolean isMobileConnected(Context mContext) {
		ConnectivityManager manager =
			(ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

		// A network that is still connecting counts as connected, so isConnected can be true
		// before traffic is possible.
		NetworkInfo activeNetwork = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}


	/**
	 * Check Is WiFi Network available.
	 *
	 */
	private static boolean isWifiConnected(Context mContext) {
		ConnectivityManager manager =
			(ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Same test as the mobile check, but for TYPE_WIFI; it is reached only when mobile
		// reported nothing.
		NetworkInfo activeNetwork = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	public static boolean isVpnActive(Context context) {
		// API 23+: only the active network is inspected for TRANSPORT_VPN, and no active network
		// gives null capabilities and so false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			ConnectivityManager connectivityManager =
					(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkCapabilities capabilities =
					connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
			if (capabilities == null) {
				return false;
			}
			return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
		} else {
			// Older versions: collects the names of interfaces that are up and looks for one named
			// tun0; any exception while listing returns false.
			List<String> networkList = new ArrayList<>();
			try {
				for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
					if (networkInterface.isUp())
						networkList.add(networkInterface.getName());
				}
			} catch (Exception exception) {
				return false;
			}
			return networkList.contains("tun0");
		}
	}
}
