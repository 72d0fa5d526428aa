package app.profile;

import dagger.internal.Preconditions;

import app.glide.Factory;

/**
 * Provides the MyProfileViewModel class name.
 */
public final class ProfileViewModelResolver implements Factory {

    /**
     * Returns the MyProfileViewModel class name passed through {@link Preconditions#checkNotNullFromProvides}.
     *
     * @return the class name string
     */
    public static String resolveViewModelName() {
        // The raw class name goes through Preconditions.checkNotNullFromProvides before callers see it.
        return Preconditions.checkNotNullFromProvides(ProfileViewModelName.getClassName());
    }

}
