/*
 * Declares the one injection method through which the dependency graph fills a full registration
 * fragment's injected members.
 */
package ui;

import com.selvetia.totogaming.application.authentication.registration.FullRegistrationFragment;

/**
 * Injects the full registration form; the fragment component implements it.
 */
public interface FullRegistrationFragmentComponent {
    void injectFragment(FullRegistrationFragment fragment);
}
