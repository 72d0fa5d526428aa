package com.selvetia.totogaming.application.authentication;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.splash.SplashViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.api.ClientApiFactory;
import app.api.BackendSession;
import app.betting.AppLiveData;
import app.betting.SessionState;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared set-up of the tests that talk to the server through the app's own clients: the back-end stand-in,
 * Rx on the calling thread, and the general config loaded the way the splash loads it; signedIn() also
 * signs in one account ("player", balance 100) before each test.
 */
public class AuthBackendRule extends ExternalResource {

    public BackendServer server;
    public BackendState.Account account;

    private final java.util.function.Consumer<BackendServer> config;
    private boolean signedIn;

    public AuthBackendRule() {
        this(server -> { });
    }

    /** config sets general-config values on the stand-in before the app loads them. */
    public AuthBackendRule(java.util.function.Consumer<BackendServer> config) {
        this.config = config;
    }

    /** The rule with the account "player" (balance 100) signed in before each test, as account. */
    public static AuthBackendRule signedIn() {
        AuthBackendRule rule = new AuthBackendRule();
        rule.signedIn = true;
        return rule;
    }

    @Override
    protected void before() throws Throwable {
        // The session is app-wide; a user signed in by an earlier test is dropped first.
        SessionState.getInstance().setUserData(null);
        AppLiveData.getInstance().getUserToken().setValue(null);
        server = BackendServer.start();
        config.accept(server);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The config and the clients live for the process; an earlier test's server had another port.
        clear(SessionState.class, "generalConfig", SessionState.getInstance());
        BackendSession.dropClients();
        // androidx keeps the first test's application in its shared view-model factory.
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        new SplashViewModel(RuntimeEnvironment.getApplication(), new MutableLiveData<>(), null, null).loadConfig();
        ShadowLooper.idleMainLooper();
        if (SessionState.getInstance().getGeneralConfig() == null) {
            throw new IllegalStateException("general config not loaded");
        }
        if (signedIn) {
            account = signIn("player", "secret1", 100);
        }
    }

    /**
     * The account of that login (added when the stand-in has none) signed in as the login screen does it:
     * Client/Login, then the game token exchanged for the user token.
     */
    public BackendState.Account signIn(String login, String password) {
        return signIn(login, password, 0);
    }

    private BackendState.Account signIn(String login, String password, double balance) {
        BackendState.Account account = server.state().account(login);
        if (account == null) {
            account = server.state().addAccount(login, password, balance);
        }
        UserData user = ClientApiFactory.create().login(new UserDataPayloadPartner(login, password))
                .blockingFirst().body().getData();
        SessionState.getInstance().setUserData(user);
        AppLiveData.getInstance().getUserToken().setValue(new TokenProvider().requestToken(user.getGameToken())
                .blockingGet().body());
        return account;
    }

    private static void clear(Class<?> type, String field, Object owner) throws ReflectiveOperationException {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner, null);
    }

    @Override
    protected void after() {
        SessionState.getInstance().setUserData(null);
        AppLiveData.getInstance().getUserToken().setValue(null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // The start opens the feed sockets; left open they would point the next test at this server.
        app.socket.SocketClient.getInstance().disconnect();
        app.socket.JackpotClient.getInstance().disconnect();
        try {
            // Left set, the config would send the next test's first calls to this server.
            clear(SessionState.class, "generalConfig", SessionState.getInstance());
            server.shutdown();
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
