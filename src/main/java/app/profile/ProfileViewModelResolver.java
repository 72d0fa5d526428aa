package app.profile;

import dk.b_2;

import fl.a_2;

/**
 * Provides the MyProfileViewModel class name.
 */
public final class ProfileViewModelResolver implements a_2 {

    /**
     * Returns the MyProfileViewModel class name passed through {@link b_2#c}.
     *
     * @return the class name string
     */
    public static String resolveViewModelName() {
        // The raw class name goes through b_2.c before callers see it.
        return b_2.c(ProfileViewModelName.getClassName());
    }

}
