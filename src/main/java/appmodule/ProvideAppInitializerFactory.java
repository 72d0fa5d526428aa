/*
 * Builds a new AppInitializer on every call from whatever scope and preferences the caller passes;
 * the null check cannot fail because the value is a freshly constructed object.
 */
package appmodule;

import betting.AppInitializer;

import app.glide.Factory;
import app.util.PreferencesHelper;
import kotlinx.coroutines.CoroutineScope;

public final class ProvideAppInitializerFactory implements Factory {

  /**
   * Static provider; the initializer built from the application scope and preferences passes
   * through checkNotNullFromProvides.
   */
  public static AppInitializer provide(CoroutineScope scope, PreferencesHelper preferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(new AppInitializer(scope, preferences));
  }
}
