/*
 * Supplies the fully qualified name of the withdrawal view-model class as a string.
 */
package app.withdrawal;

public final class WithdrawalViewModelNames {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel";
    }

}
