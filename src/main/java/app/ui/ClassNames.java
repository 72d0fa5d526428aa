/*
 * Supplies the profile view model's fully qualified class name as a string.
 */
package app.ui;

public final class ClassNames {

  public static String profileViewModelClassName() {
    return "com.selvetia.totogaming.application.profile.ProfileViewModel";
  }
}
