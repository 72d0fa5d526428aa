/*
 * A test helper that starts the test server, puts its general config into the session and builds a
 * signed-in player's repositories the way the app wires them. Calls must come in order: start,
 * then signIn, then the public repositories, then shutdown. The account and repository fields stay
 * null until signIn runs. Start and shutdown both clear the cached Retrofit clients by reflection,
 * because every server gets a new port. SessionState is a process-wide singleton, so a user or
 * config left in it reaches the next test unless shutdown runs.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;

import app.betting.SessionState;
import app.network.NetworkModule;
import app.network.ServiceFactory;
import app.remote.ProfileRepository;
import app.remote.ProfileRepositoryFactory;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;
import app.response.LoginResponse;
import app.service.AccountApi;
import app.service.RemoteDataSource;
import app.socket.JackpotClient;
import app.socket.SocketClient;
import backend.BackendServer;
import backend.BackendState;

/**
 * Test set-up of the job tests that talk to the server: the back-end stand-in, its general config in the session
 * (as the splash stores it) and a player signed in through the app's own login call, with the repositories the
 * profile view models take, built from NetworkModule as the Hilt graph builds them.
 */
public final class BackendSession {

    public final BackendServer server;
    /** Set by signIn: the account signed in and the repositories of its session. */
    public BackendState.Account account;
    public RemoteDataSource remote;
    public ProfileRepository profiles;
    public RegistrationRepository registrations;
    public SettingsRepository settings;

    private BackendSession(BackendServer server) {
        this.server = server;
    }

    public static BackendSession start() throws Exception {
        // Clearing the clients at start as well covers a previous test that never reached
        // shutdown.
        BackendSession session = new BackendSession(BackendServer.start());
        session.loadConfig();
        dropClients();
        return session;
    }

    /** Stores the stand-in's general config (with any values set on it since) in the session. */
    public void loadConfig() {
        // Jackson copies the server's config object into the app's GeneralConfig type; unknown
        // properties are ignored, so extra fields on the server side do not fail the conversion.
        GeneralConfig config = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .convertValue(server.generalConfig(), GeneralConfig.class);
        SessionState.getInstance().setGeneralConfig(config);
    }

    public BackendState.Account signIn(String login, String password) {
        // The account is added before the login call, so the server knows it when the call
        // arrives.
        BackendState.Account account = server.state().addAccount(login, password, 100);
        // blockingFirst waits for the login on the test thread; a failed call, or an error
        // response whose body() is null, throws here and fails the test.
        UserData user = ClientApiFactory.create().login(new UserDataPayloadPartner(login, password))
                .blockingFirst().body().getData();
        // Stored as a real login would store it, so screens that read SessionState see a signed-in
        // player.
        SessionState.getInstance().setUserData(user);
        // Every create method is called once and its result passed along, so the auth interceptor
        // and the authenticator share one token live data, as they do in the app's graph.
        NetworkModule module = new NetworkModule();
        MutableLiveData<LoginResponse> token = module.createUserTokenLiveData();
        Retrofit retrofit = module.createRetrofit(module.createHttpClient(
                module.createAuthInterceptor(module.createRetrofitConfig(), token, module.createUnauthorizedLiveData()),
                module.createHttpLoggingInterceptor(),
                module.createAuthenticator(token, module.createSessionExpiredLiveData(), ServiceFactory.provideService())),
                module.createRxJavaCallAdapterFactory());
        // All the repositories sit on this one Retrofit instance, so they share its interceptors
        // and token.
        AccountApi accountApi = module.provideAccountApi(retrofit);
        remote = module.provideRemoteDataSource(retrofit);
        profiles = ProfileRepositoryFactory.create(remote);
        registrations = new RegistrationRepository(accountApi, remote);
        settings = new SettingsRepository(accountApi);
        // Stored last, so the field is set only after every step above has succeeded.
        this.account = account;
        return account;
    }

    public void shutdown() throws Exception {
        // The user is cleared first, so no later test starts signed in.
        SessionState.getInstance().setUserData(null);
        // The start opens the feed sockets; left open they would point the next test at this server.
        SocketClient.getInstance().disconnect();
        JackpotClient.getInstance().disconnect();
        server.shutdown();
        // Runs after the server stops, so no cached client still points at the closed port.
        dropClients();
    }

    /** The clients are cached for the process, but each stand-in listens on a new port. */
    public static void dropClients() throws ReflectiveOperationException {
        // Both static fields of RetrofitFactory are set to null; a renamed field throws
        // NoSuchFieldException here instead of quietly keeping a stale client.
        for (String name : new String[]{"authRetrofit", "sessionRetrofit"}) {
            Field field = RetrofitFactory.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds (10 s at most); true when it does. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of a 50 ms sleep give the 10 s limit; the main looper is idled before each
        // check so posted main-thread work runs first, and no sleep follows a success.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
