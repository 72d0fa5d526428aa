package phoneauth;

import dagger.internal.Preconditions;

import app.glide.Factory;

/**
 * Resolves the CUPIS identification view model's class name by passing the fixed name through
 * Preconditions.checkNotNullFromProvides.
 */
public final class CupisIdentificationLookup implements Factory {

    /**
     * Returns the class name of the CUPIS identification view model.
     */
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(CupisIdentificationViewModelName.getClassName());
    }
}
