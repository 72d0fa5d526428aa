package app.callus;

/**
 * Holds the view model class name as a plain string.
 */
public final class CallBackViewModelNames {
  /**
   * Returns the fully qualified class name of the ViewModel.
   */
  public static String getViewModelClassName() {
    return "com.selvetia.totogaming.application.callus.CallBackViewModel";
  }
}
