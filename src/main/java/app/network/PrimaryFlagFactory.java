/*
 * Supplies the session-expired LiveData from NetworkModule, rejecting a null result.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

public final class PrimaryFlagFactory implements app.glide.Factory {

  public static MutableLiveData<Boolean> providePrimaryFlag(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createSessionExpiredLiveData());
  }
}
