/*
 * No-argument callback a screen calls to have its host log out.
 */
package navigation;

/**
 * Implemented by host activities that log the user out when a screen asks for it.
 */
public interface LogoutCallback {

    void onLogout();
}
