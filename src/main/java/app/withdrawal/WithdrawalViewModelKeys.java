package app.withdrawal;

import dagger.internal.Preconditions;

import app.glide.Factory;

public final class WithdrawalViewModelKeys implements Factory {

    /**
     * Returns the view-model class name passed through Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(
                WithdrawalViewModelNames.getClassName()
        );
    }
}
