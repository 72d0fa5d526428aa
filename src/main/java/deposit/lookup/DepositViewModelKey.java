package deposit.lookup;

import checks.NullChecks;

import services.ServiceFactory;

/**
 * Supplies the checked key of the deposit view model.
 */
public final class DepositViewModelKey implements ServiceFactory {
  public static String getViewModelKey() {
    // Fails fast if the name is null.
    return NullChecks.checkNotNull(DepositViewModelName.getViewModelClassName());
  }
}
