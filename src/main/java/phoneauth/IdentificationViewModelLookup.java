package phoneauth;

import dagger.internal.Preconditions;

import app.glide.Factory;

/**
 * Resolves the identification view model's class name by passing the fixed name through Preconditions.checkNotNullFromProvides.
 */
public final class IdentificationViewModelLookup implements Factory {

    /**
     * Returns the class name of the identification view model.
     */
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(IdentificationViewModelName.getClassName());
    }
}
