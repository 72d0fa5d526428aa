package phoneauth;

import dagger.internal.Preconditions;

import app.glide.Factory;

/**
 * Resolves the phone authentication view model's class name by passing the fixed name through
 * Preconditions.checkNotNullFromProvides.
 */
public final class PhoneAuthenticationViewModelLookup implements Factory {

    /**
     * Returns the class name of the phone authentication view model.
     */
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(PhoneAuthenticationViewModelName.getClassName());
    }
}
