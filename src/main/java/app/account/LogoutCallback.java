/*
 * A single-method interface, so a lambda can implement it.
 */
package app.account;

/**
 * Told when the user is logged out, by the server or by the user.
 */
public interface LogoutCallback {
    void onLogout();
}
