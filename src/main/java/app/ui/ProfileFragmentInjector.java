package app.ui;

/**
 * Implemented by the component returned from generatedComponent(); HiltDialogFragmentBase casts to it.
 */
public interface ProfileFragmentInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
