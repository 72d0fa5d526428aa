/*
 * Declares the one injection method through which the dependency graph fills a quick registration
 * fragment's injected members.
 */
package ui;

import com.selvetia.totogaming.application.authentication.registration.QuickRegistrationFragment;

/**
 * Injects the quick registration form; the fragment component implements it.
 */
public interface HiltFragmentComponent {
    void injectFragment(QuickRegistrationFragment fragment);
}
