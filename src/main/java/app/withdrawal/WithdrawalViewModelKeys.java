package app.withdrawal;

import fl.a_2;

public final class WithdrawalViewModelKeys implements a_2 {

    /**
     * Returns the view-model class name passed through dk.b_2.c.
     */
    public static String getViewModelName() {
        return dk.b_2.c(
                WithdrawalViewModelNames.getClassName()
        );
    }
}
