/*
 * Returns a fixed, fully qualified class name for the deposit history view model.
 */
package app.deposit.history;

public final class DepositHistoryClassNames {

    public static String viewModelClassName() {
        return "com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel";
    }
}
