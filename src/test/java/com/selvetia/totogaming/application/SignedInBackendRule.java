package com.selvetia.totogaming.application;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.TokenProvider;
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
 * Shared set-up of the money and promotion tests: the back-end stand-in with one account, Rx on
 * the calling thread, the general config loaded as the splash loads it, and the account signed in
 * through Client/Login, its game token exchanged for the user token, as the login screen does.
 */
public class SignedInBackendRule extends ExternalResource {

    public BackendServer server;
    public BackendState.Account account;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The config and the clients live for the process; an earlier test's server had another port.
        clear(SessionState.class, "generalConfig", SessionState.getInstance());
        clear(RetrofitFactory.class, "authRetrofit", null);
        clear(RetrofitFactory.class, "sessionRetrofit", null);
        new SplashViewModel(RuntimeEnvironment.getApplication(), new MutableLiveData<>(), null, null).loadConfig();
        ShadowLooper.idleMainLooper();
        account = server.state().addAccount("player", "secret1", 100);
        UserData user = ClientApiFactory.create()
                .login(new UserDataPayloadPartner("player", "secret1")).blockingFirst().body().getData();
        SessionState.getInstance().setUserData(user);
        AppLiveData.getInstance().getUserToken().setValue(new TokenProvider().requestToken(user.getGameToken())
                .blockingGet().body());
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
        try {
            // Left set, the config would send the next test's first calls to this server.
            clear(SessionState.class, "generalConfig", SessionState.getInstance());
            server.shutdown();
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
