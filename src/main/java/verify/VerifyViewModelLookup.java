/*
 * Supplies the fully qualified class name used as the map key for the verify view model; the
 * constant always passes the null check.
 */
package verify;

import app.glide.Factory;

import dagger.internal.Preconditions;

/**
 * Key of the verify view model in the Hilt view model map.
 */
public final class VerifyViewModelLookup implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel");
  }
}
