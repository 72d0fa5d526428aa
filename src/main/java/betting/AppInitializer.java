/*
 * Holds the application scope and preferences passed in, and installs one global RxJava error
 * handler when initialize is called.
 */
package betting;

import androidx.annotation.NonNull;

import app.util.NoOpLogger;
import app.util.PreferencesHelper;
import io.reactivex.plugins.RxJavaPlugins;
import kotlinx.coroutines.CoroutineScope;

/**
 * Process-wide setup that MainApplication runs first in onCreate, once injection has filled it.
 * It is built from the application scope and preferences of the graph (HiltComponents), so the
 * scope the authenticator runs on exists before the first request.
 */
public final class AppInitializer {

    @NonNull
    private final CoroutineScope scope;

    @NonNull
    private final PreferencesHelper preferences;

    public AppInitializer(@NonNull CoroutineScope scope, @NonNull PreferencesHelper preferences) {
        this.scope = scope;
        this.preferences = preferences;
    }

    /**
     * Routes the errors RxJava can no longer deliver (a request failing after its screen was
     * closed and its subscription disposed) to the log instead of the default handler, which
     * would end the process.
     */
    public void initialize() {
        // RxJavaPlugins holds a single handler, so each call replaces the previous one; only the
        // throwable's string form is logged.
        RxJavaPlugins.setErrorHandler(throwable -> NoOpLogger.logError(String.valueOf(throwable)));
    }
}
