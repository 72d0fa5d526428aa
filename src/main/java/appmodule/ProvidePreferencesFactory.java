/*
 * Each call returns a new PreferencesHelper, so the null check on the freshly constructed object
 * always passes.
 */
package appmodule;

import app.glide.Factory;
import app.util.PreferencesHelper;

public final class ProvidePreferencesFactory implements Factory {

  /**
   * Static provider of the app's preferences (one shared file, PreferencesHelper).
   */
  public static PreferencesHelper provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(new PreferencesHelper());
  }
}
