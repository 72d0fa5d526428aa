/*
 * No-argument callback a screen calls to go back through its host.
 */
package navigation;

/**
 * Implemented by host activities that navigate back on a screen's request.
 */
public interface NavigationListener {

    void navigateBack();
}
