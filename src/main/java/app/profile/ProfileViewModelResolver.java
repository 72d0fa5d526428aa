package app.profile;

import dagger.internal.Preconditions;

import app.glide.Factory;

/**
 * Provides the MyProfileViewModel class name.
 */
public final class ProfileViewModelResolver implements Factory {

    /**
     * Returns the MyProfileViewModel class name passed through {@link b_2#c}.
     *
     * @return the class name string
     */
    public static String resolveViewModelName() {
        // The raw class name goes through b_2.c before callers see it.
        return Preconditions.checkNotNullFromProvides(ProfileViewModelName.getClassName());
    }

}
