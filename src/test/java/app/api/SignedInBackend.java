package app.api;

import androidx.lifecycle.MutableLiveData;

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

import backend.BackendServer;
import backend.BackendState;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;

import java.lang.reflect.Field;

import retrofit2.Retrofit;

/**
 * Test set-up shared by the account tests: the back-end stand-in with one account, signed in through the
 * app's own ClientApi login after the general config, the user data kept in SessionState as the login
 * screens keep it; and the repositories the view models take, built from NetworkModule as the Hilt graph
 * builds them.
 */
public final class SignedInBackend {

    public final BackendServer server;
    public final BackendState.Account account;
    public final RemoteDataSource remote;
    public final ProfileRepository profiles;
    public final RegistrationRepository registrations;
    public final SettingsRepository settings;

    private SignedInBackend(BackendServer server, BackendState.Account account) {
        this.server = server;
        this.account = account;
        NetworkModule module = new NetworkModule();
        MutableLiveData<LoginResponse> token = module.createUserTokenLiveData();
        Retrofit retrofit = module.createRetrofit(module.createHttpClient(
                module.createAuthInterceptor(module.createRetrofitConfig(), token, module.createUnauthorizedLiveData()),
                module.createHttpLoggingInterceptor(),
                module.createAuthenticator(token, module.createSessionExpiredLiveData(), ServiceFactory.provideService())),
                module.createRxJavaCallAdapterFactory());
        AccountApi accountApi = module.provideAccountApi(retrofit);
        remote = module.provideRemoteDataSource(retrofit);
        profiles = ProfileRepositoryFactory.create(remote);
        registrations = new RegistrationRepository(accountApi, remote);
        settings = new SettingsRepository(accountApi);
    }

    public static SignedInBackend start(String login, String password) throws Exception {
        BackendServer server = BackendServer.start();
        loadGeneralConfig(server);
        // RetrofitFactory caches its clients with the base address of the first server the JVM saw.
        for (String name : new String[]{"authRetrofit", "sessionRetrofit"}) {
            Field field = RetrofitFactory.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        BackendState.Account account = server.state().addAccount(login, password, 0);
        SessionState.getInstance().setUserData(ClientApiFactory.create()
                .login(new UserDataPayloadPartner(login, password)).blockingFirst().body().getData());
        return new SignedInBackend(server, account);
    }

    /** The general config the splash loads first: every address in it points at the server. */
    public static void loadGeneralConfig(BackendServer server) {
        SessionState.getInstance().setGeneralConfig(new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .convertValue(server.generalConfig(), GeneralConfig.class));
    }

    public void stop() throws Exception {
        SessionState.getInstance().setUserData(null);
        server.shutdown();
    }
}
