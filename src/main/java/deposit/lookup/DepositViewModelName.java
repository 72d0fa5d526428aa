package deposit.lookup;

/**
 * Supplies the fully qualified class name of the deposit view model.
 */
public final class DepositViewModelName {
  /**
   * The name is a plain string, so renaming the class does not update it.
   */
  public static String getViewModelClassName() {
    return "com.selvetia.totogaming.application.deposit.methods.DepositViewModel";
  }
}
