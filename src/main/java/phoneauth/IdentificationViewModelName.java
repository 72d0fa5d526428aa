package phoneauth;

/**
 * Holds the identification view model's class name as one fixed string.
 */
public final class IdentificationViewModelName {

    /**
     * Returns the fully qualified class name of the identification view model.
     */
    public static String getClassName() {
        return "com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel";
    }
}
