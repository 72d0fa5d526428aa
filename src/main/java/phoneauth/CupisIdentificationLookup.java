package phoneauth;

import dk.b_2;

import fl.a_2;

/**
 * Resolves the CUPIS identification view model's class name by passing the fixed name through
 * b_2.c.
 */
public final class CupisIdentificationLookup implements a_2 {

    /**
     * Returns the class name of the CUPIS identification view model.
     */
    public static String resolveClassName() {
        return b_2.c(CupisIdentificationViewModelName.getClassName());
    }
}
