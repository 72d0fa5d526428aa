/*
 * Handles connectivity broadcasts when the connection type changes: it closes the live and jackpot
 * sockets and clears subscriptions, then either publishes true and asks SportTreeRepository to
 * reconnect, or publishes false.
 */
package app.betting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.NetworkHelper;

/**
 * This class is called when network state changes
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // A broadcast that leaves the stored connection type unchanged is ignored, so repeated events
    // for the same network cause no reconnect.
    if (NetworkHelper.detectConnectionType(context) == NetworkHelper.getConnectionType()) {
      return;
    }

    SportTreeRepository.getInstance().disconnectSocket();
    SportTreeRepository.getInstance().disconnectJackpotSocket();
    SportTreeRepository.getInstance().resetSubscriptions();

    if (NetworkHelper.isConnected(context)) {
      AppLiveData.getInstance().getNetworkConnected().setValue(true);
      SportTreeRepository.getInstance().notifySocketTick();
      SportTreeRepository.getInstance().disconnectJackpotSocket();
      SportTreeRepository.getInstance().reconnect();
      SportTreeRepository.getInstance().unsubscribe();
    } else {
      AppLiveData.getInstance().getNetworkConnected().setValue(false);
    }

    // Stores the new type last, so the check above compares against it on the next broadcast.
    NetworkHelper.updateConnectionType(context);
  }
}
