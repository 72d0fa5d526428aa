package app.callus;

import dagger.internal.Preconditions;

import factory.ServiceFactory;

/**
 * Supplies the view model class name and fails fast if it is null.
 */
public final class CallBackViewModelNameResolver implements ServiceFactory {
  // Provides the ViewModel class name, checked for null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CallBackViewModelNames.getViewModelClassName());
  }
}
