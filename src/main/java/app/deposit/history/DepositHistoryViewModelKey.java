/*
 * Returns the deposit history view model's class name, passed through Dagger's non-null check for
 * provided values.
 */
package app.deposit.history;

import dagger.internal.Preconditions;

import app.glide.Factory;

public final class DepositHistoryViewModelKey implements Factory {
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(DepositHistoryClassNames.viewModelClassName());
    }
}
