package app.network;

import bm.Scope;

public final class ServiceFactory implements app.glide.Factory {

  /**
   * Static provider; the scope from ScopeProvider.INSTANCE passes through
   * checkNotNullFromProvides.
   */
  public static Scope provideService() {
    return dk.Preconditions.checkNotNullFromProvides(ScopeProvider.INSTANCE.createScope());
  }
}
