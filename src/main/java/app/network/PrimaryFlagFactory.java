package app.network;

import androidx.lifecycle.u_2;

public final class PrimaryFlagFactory implements app.glide.Factory {

  /**
   * Provides the session-expired flag; SecondaryFlagFactory provides the unauthorized flag
   * instead.
   */
  public static u_2<Boolean> providePrimaryFlag(NetworkModule instance) {
    return dk.Preconditions.checkNotNullFromProvides(instance.createSessionExpiredLiveData());
  }
}
