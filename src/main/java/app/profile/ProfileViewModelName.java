package app.profile;

/**
 * Holds the fully qualified class name of MyProfileViewModel.
 */
public final class ProfileViewModelName {

    /**
     * Provides the fully qualified class name of MyProfileViewModel.
     *
     * @return the class name string
     */
    public static String getClassName() {
        // The name is kept as a string so the view model class is never referenced directly here.
        return "com.selvetia.totogaming.application.myprofile.MyProfileViewModel";
    }
}
