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
import app.api.RetrofitFactory;
import app.betting.AppLiveData;
import app.betting.SessionState;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared set-up of the sign-in, registration and recovery tests: the back-end stand-in, Rx on the
 * calling thread, and the general config loaded the way the splash loads it.
 */
public class AuthBackendRule extends ExternalResource {

    public BackendServer server;

    private final java.util.function.Consumer<BackendServer> config;

    public AuthBackendRule() {
        this(server -> { });
    }

    /** config sets general-config values on the stand-in before the app loads them. */
    public AuthBackendRule(java.util.function.Consumer<BackendServer> config) {
        this.config = config;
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
        clear(RetrofitFactory.class, "authRetrofit", null);
        clear(RetrofitFactory.class, "sessionRetrofit", null);
        // androidx keeps the first test's application in its shared view-model factory.
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        new SplashViewModel(RuntimeEnvironment.getApplication(), new MutableLiveData<>(), null, null).loadConfig();
        ShadowLooper.idleMainLooper();
        if (SessionState.getInstance().getGeneralConfig() == null) {
            throw new IllegalStateException("general config not loaded");
        }
    }

    /** An account signed in as the login screen does it: Client/Login, then the game token exchanged for the user token. */
    public BackendState.Account signIn(String login, String password) {
        BackendState.Account account = server.state().addAccount(login, password, 0);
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
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        try {
            server.shutdown();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
