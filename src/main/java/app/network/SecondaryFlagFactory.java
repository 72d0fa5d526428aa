/*
 * Supplies the unauthorized LiveData from NetworkModule, rejecting a null result.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

public final class SecondaryFlagFactory implements app.glide.Factory {

  public static MutableLiveData<Boolean> provideSecondaryFlag(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createUnauthorizedLiveData());
  }
}
