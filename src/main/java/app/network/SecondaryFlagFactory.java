package app.network;

import androidx.lifecycle.u_2;

public final class SecondaryFlagFactory implements app.glide.Factory {

  /**
   * Provides the unauthorized flag; PrimaryFlagFactory provides the session-expired flag instead.
   */
  public static u_2<Boolean> provideSecondaryFlag(NetworkModule instance) {
    return dk.Preconditions.checkNotNullFromProvides(instance.createUnauthorizedLiveData());
  }
}
