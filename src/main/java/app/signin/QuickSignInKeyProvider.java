package app.signin;

import checks.ProvisionChecks;

import inject.ServiceFactory;

/**
 * Supplies the class name from QuickSignInClassNames as a lookup key for the service factory.
 */
public final class QuickSignInKeyProvider implements ServiceFactory {

    public static String getKey() {
        // The key is checked to be non-null before it is handed out.
        return ProvisionChecks.checkNotNull(QuickSignInClassNames.getClassName());
    }
}
