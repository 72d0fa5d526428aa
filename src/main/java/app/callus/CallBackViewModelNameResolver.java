package app.callus;

import dagger.internal.Preconditions;

import app.glide.Factory;

/**
 * Supplies the view model class name and fails fast if it is null.
 */
public final class CallBackViewModelNameResolver implements Factory {
  // Provides the ViewModel class name, checked for null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallBackViewModelNames.getViewModelClassName());
  }
}
