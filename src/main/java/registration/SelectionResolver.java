/*
 * Returns a fixed class-name string; the not-null check wraps a literal, so it never fails.
 */
package registration;

import app.glide.Factory;

import dagger.internal.Preconditions;

/**
 * Key of the registration view model in the Hilt view model map.
 */
public final class SelectionResolver implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel");
  }
}
