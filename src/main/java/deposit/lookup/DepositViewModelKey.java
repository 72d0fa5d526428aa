package deposit.lookup;

import dagger.internal.Preconditions;

import app.glide.Factory;

/**
 * Supplies the checked key of the deposit view model.
 */
public final class DepositViewModelKey implements Factory {
  public static String getViewModelKey() {
    // Fails fast if the name is null.
    return Preconditions.checkNotNullFromProvides(DepositViewModelName.getViewModelClassName());
  }
}
