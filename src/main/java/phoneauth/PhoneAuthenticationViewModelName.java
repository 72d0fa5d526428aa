package phoneauth;

/**
 * Holds the phone authentication view model's class name as one fixed string.
 */
public final class PhoneAuthenticationViewModelName {

    /**
     * Returns the fully qualified class name of the phone authentication view model.
     */
    public static String getClassName() {
        return "com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel";
    }
}
