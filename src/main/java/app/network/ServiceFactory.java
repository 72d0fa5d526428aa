/*
 * Supplies a coroutine scope from ScopeProvider, rejecting a null result.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceFactory implements app.glide.Factory {

  public static CoroutineScope provideService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ScopeProvider.INSTANCE.createScope());
  }
}
