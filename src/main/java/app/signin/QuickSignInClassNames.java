/*
 * Supplies the quick sign-in view model's fully qualified class name as a string.
 */
package app.signin;

public final class QuickSignInClassNames {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel";
    }
}
