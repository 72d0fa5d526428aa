package phoneauth;

import dk.b_2;

import fl.a_2;

/**
 * Resolves the identification view model's class name by passing the fixed name through b_2.c.
 */
public final class IdentificationViewModelLookup implements a_2 {

    /**
     * Returns the class name of the identification view model.
     */
    public static String resolveClassName() {
        return b_2.c(IdentificationViewModelName.getClassName());
    }
}
