package phoneauth;

/**
 * Holds the CUPIS identification view model's class name as one fixed string.
 */
public final class CupisIdentificationViewModelName {

    /**
     * Returns the fully qualified class name of the CUPIS identification view model.
     */
    public static String getClassName() {
        return "com.selvetia.totogaming.application.authentication.phone.CupisIdentificationViewModel";
    }
}
