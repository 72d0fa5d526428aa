/*
 * Builds the application's object graph in nested scopes, from an application-wide component down
 * through retained, activity, view model and fragment components. The application scope holds one
 * instance each of the network stack, shared LiveData state and API objects. The nested scopes
 * reach those singletons through back-references. Each scope resolves a binding through a
 * SwitchingProvider whose integer id picks what to construct: application bindings are wrapped in
 * DoubleCheck and built once, while view models and repositories are built anew on each request.
 * The application builder must be given an ApplicationContextModule before build(). Activities
 * hand view model creation to Hilt's factory as a set of view model keys plus a ViewModelComponent
 * builder, and fragments reuse their activity's factory.
 */
package com.selvetia.totogaming;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.AuthenticationFragment;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModelClassProvider;
import com.selvetia.totogaming.application.authentication.phone.CupisIdentificationViewModel;
import com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel;
import com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel;
import com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel;
import com.selvetia.totogaming.application.callus.CallBackViewModel;
import com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel;
import com.selvetia.totogaming.application.deposit.methods.DepositViewModel;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.main.MainActivityLiveDataInjector;
import com.selvetia.totogaming.application.myprofile.MyProfileViewModel;
import com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel;
import com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel;
import com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel;
import com.selvetia.totogaming.application.profile.ProfileViewModel;
import com.selvetia.totogaming.application.settings.viewmodel.SettingsNotificationsViewModel;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.application.splash.SplashActivityInjector;
import com.selvetia.totogaming.application.splash.SplashViewModelClassNameProvider;
import com.selvetia.totogaming.application.splash.SplashViewModel;
import com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import com.selvetia.totogaming.ActivityComponentBuilder;
import com.selvetia.totogaming.ActivityRetainedComponentBuilder;
import com.selvetia.totogaming.FragmentComponentBuilder;
import com.selvetia.totogaming.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import phoneauth.CupisIdentificationLookup;
import documents.MyProfileDocumentAttachmentLookup;
import phoneauth.IdentificationViewModelLookup;
import phoneauth.PhoneAuthenticationViewModelLookup;

import app.ui.ClassNames;

import registration.SelectionResolver;

import app.remote.PaymentRepository;
import app.remote.ProfileRepository;
import app.remote.AuthRepository;
import app.remote.AuthRepositoryFactory;
import app.remote.AuthRepositoryInjector;
import app.remote.GameRepository;
import app.remote.GameRepositoryFactory;
import app.remote.ProfileRepositoryFactory;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.util.PreferencesHelper;
import app.config.RetrofitConfig;
import app.auth.PlatAuthenticator;
import app.response.LoginResponse;
import app.service.AccountApi;
import app.service.GameApi;
import app.service.PaymentApi;
import app.service.RemoteDataSource;
import androidx.lifecycle.MutableLiveData;


/**
 * Dependency graph of the application: the singleton component and the
 * activity-retained, view model, activity and fragment components below it.
 */
public final class HiltComponents {
  /**
   * Entry point for the whole graph: callers chain applicationContextModule(...) and then build();
   * build() without the module fails.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  public static final class ApplicationComponentBuilder {
    /**
     * Required input; it stays null until the setter runs, and build() rejects it while null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * This builder has no setter for this field, so it is always null on entry to build() and is
     * filled with a default NetworkModule there.
     */
    private app.network.NetworkModule networkModule;

    public ApplicationComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // checkNotNull makes a null argument fail right here with NullPointerException, instead of
      // surfacing later as a missing-requirement error in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException when the context module was never set, so no component can
      // exist without the Application that every view model receives as its first constructor
      // argument.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Lazy default: a NetworkModule is created only when none is present, which for this builder
      // is every build() call.
      if (networkModule == null) {
        this.networkModule = new app.network.NetworkModule();
      }
      // Each build() returns a separate component with its own DoubleCheck providers, so objects
      // from two components, such as the OkHttpClient or the login LiveData, are not shared.
      return new ApplicationComponentImpl(applicationContextModule, networkModule);
    }

    private ApplicationComponentBuilder() {
    }
  }

  /**
   * Application-wide scope: every Provider field below is memoized, and nested components reach
   * these singletons through their applicationComponentImpl reference rather than holding copies.
   */
  private static final class ApplicationComponentImpl extends ApplicationComponent {
    private Provider<CoroutineScope> scopeProvider;

    private Provider<PreferencesHelper> preferencesProvider;

    private Provider<betting.AppInitializer> appInitializerProvider;

    /**
     * One MutableLiveData<Boolean> handed to PlatAuthenticator (id 11), MainActivity,
     * SplashActivity and the authentication, quick sign-in and splash view models, so a value
     * posted by any one of them reaches every observer of the others.
     */
    private Provider<MutableLiveData<Boolean>> loginStateProvider;

    private Provider<RetrofitConfig> appConfigProvider;

    /**
     * One MutableLiveData<LoginResponse> handed to the request interceptor (id 7),
     * PlatAuthenticator (id 11), every AuthRepository a view model component builds, and two
     * fragments; all of them see the same session value.
     */
    private Provider<MutableLiveData<LoginResponse>> sessionProvider;

    private Provider<MutableLiveData<Boolean>> interceptorFlagProvider;

    /**
     * Built from the config, session and interceptor-flag singletons, then attached to the one
     * OkHttpClient that every API object uses.
     */
    private Provider<Interceptor> requestInterceptorProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<PlatAuthenticator> sessionManagerProvider;

    private Provider<OkHttpClient> httpClientProvider;

    private Provider<RxJava2CallAdapterFactory> converterFactoryProvider;

    /**
     * Single Retrofit instance; the four API providers below are each built from it, so they share
     * one HTTP client.
     */
    private Provider<Retrofit> restClientProvider;

    private Provider<RemoteDataSource> userApiProvider;

    private Provider<GameApi> authApiProvider;

    private Provider<AccountApi> accountApiProvider;

    private Provider<PaymentApi> paymentApiProvider;

    /**
     * Self-reference handed to the static SwitchingProvider class, so get() can read sibling
     * provider fields and the module fields of this instance.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Passed as the first argument to every app.network factory call in SwitchingProvider except
     * ServiceFactory.provideService(), which takes no arguments.
     */
    private final app.network.NetworkModule networkModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Assignment order here does not matter: a SwitchingProvider reads sibling fields only inside
     * get(), and initialize() finishes inside the constructor before any caller can reach get().
     * DoubleCheck makes the first get() build the object and every later get() return that same
     * instance.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final app.network.NetworkModule networkModuleParam) {
      this.scopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(applicationComponentImpl, 1));
      this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesHelper>(applicationComponentImpl, 2));
      // Id 0 depends on ids 1 and 2, yet it can be assigned after them or before them; asking for
      // it first simply builds the scope and preferences through their own memoized providers.
      this.appInitializerProvider = DoubleCheck.provider(new SwitchingProvider<betting.AppInitializer>(applicationComponentImpl, 0));
      this.loginStateProvider = DoubleCheck.provider(new SwitchingProvider<MutableLiveData<Boolean>>(applicationComponentImpl, 3));
      this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitConfig>(applicationComponentImpl, 4));
      this.sessionProvider = DoubleCheck.provider(new SwitchingProvider<MutableLiveData<LoginResponse>>(applicationComponentImpl, 8));
      this.interceptorFlagProvider = DoubleCheck.provider(new SwitchingProvider<MutableLiveData<Boolean>>(applicationComponentImpl, 9));
      this.requestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(applicationComponentImpl, 7));
      this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(applicationComponentImpl, 10));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PlatAuthenticator>(applicationComponentImpl, 11));
      // The first request for the HTTP client pulls ids 7, 10 and 11. Id 7 pulls 4, 8 and 9, and
      // id 11 pulls 8, 3 and 1, so the session LiveData (id 8) is built once and shared by both.
      this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(applicationComponentImpl, 6));
      this.converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RxJava2CallAdapterFactory>(applicationComponentImpl, 12));
      // Resolving Retrofit (id 5) pulls the HTTP client (id 6) and the call adapter factory (id
      // 12). The first Retrofit or API request therefore builds the whole network stack once.
      this.restClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(applicationComponentImpl, 5));
      // Ids 13 to 16 each wrap the one Retrofit instance. Asking for any API object on a fresh
      // component builds Retrofit first, and the other three then reuse it.
      this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(applicationComponentImpl, 13));
      this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<GameApi>(applicationComponentImpl, 14));
      this.accountApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(applicationComponentImpl, 15));
      this.paymentApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentApi>(applicationComponentImpl, 16));
    }

    /**
     * Writes the AppInitializer singleton into the application; if it is not built yet, the get()
     * first builds its coroutine scope and preferences dependencies.
     */
    private MainApplication injectMainApplication2(MainApplication instance) {
      MainApplicationFields.setComponent(instance, appInitializerProvider.get());
      return instance;
    }

    @Override
    public void injectApplication(MainApplication mainApplication) {
      // This is the only member injection the application instance receives from this component.
      injectMainApplication2(mainApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set on every call, so no binding contributes a value to this option.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder, and so a new retained component on build(). The
      // back-reference means all retained components share this component's singletons.
      return new ActivityRetainedComponentBuilderImpl(applicationComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components built from here also share this component's singletons through the
      // back-reference.
      return new ServiceComponentBuilderImpl(applicationComponentImpl);
    }

    private ApplicationComponentImpl(ApplicationContextModule applicationContextModuleParam,
        app.network.NetworkModule networkModuleParam) {
      // The fields are final and set once here; SwitchingProvider reads networkModule and
      // applicationContextModule through this instance only when a binding is first built.
      this.networkModule = networkModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, networkModuleParam);
    }

    /** Creates the application-wide binding with the given id. */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      /**
       * Chooses the case in get(); initialize() uses ids 0 through 16, and any other value reaches
       * the default branch and throws AssertionError.
       */
      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // One class serves all 17 application bindings through this switch. The (T) cast is
        // unchecked, so an id paired with the wrong type parameter in initialize() would fail as a
        // ClassCastException at the caller, not here.
        switch (id) {
          case 0:
            // Id 0 needs the scope (id 1) and preferences (id 2) singletons; calling their
            // providers' get() builds them if this is the first request.
            return (T) appmodule.ProvideAppInitializerFactory.provide(applicationComponentImpl.scopeProvider.get(), applicationComponentImpl.preferencesProvider.get());
          case 1:
            return (T) app.network.ServiceFactory.provideService();
          case 2:
            return (T) appmodule.ProvidePreferencesFactory.provide();
          case 3:
            return (T) app.network.PrimaryFlagFactory.providePrimaryFlag(applicationComponentImpl.networkModule);
          case 4:
            return (T) app.network.ClientFactory.provideClient(applicationComponentImpl.networkModule);
          case 5:
            // Retrofit is built from the memoized HTTP client and call adapter factory, so
            // repeated calls can't produce a second client even though this case runs only once
            // per component.
            return (T) app.network.RouterFactory.provideRouter(applicationComponentImpl.networkModule, applicationComponentImpl.httpClientProvider.get(), applicationComponentImpl.converterFactoryProvider.get());
          case 6:
            // The OkHttpClient combines the request interceptor, the logging interceptor and
            // PlatAuthenticator; all three are singletons, so there is exactly one chain for all
            // API calls.
            return (T) app.network.BuilderFactory.provideBuilder(applicationComponentImpl.networkModule, applicationComponentImpl.requestInterceptorProvider.get(), applicationComponentImpl.loggingInterceptorProvider.get(),
                applicationComponentImpl.sessionManagerProvider.get());
          case 7:
            // The request interceptor takes the config, the shared session LiveData and the
            // secondary flag LiveData, so state changes made elsewhere are visible to it without
            // rebuilding the client.
            return (T) app.network.SessionFactory.provideSession(applicationComponentImpl.networkModule, applicationComponentImpl.appConfigProvider.get(), applicationComponentImpl.sessionProvider.get(),
                applicationComponentImpl.interceptorFlagProvider.get());
          case 8:
            return (T) app.network.StateFactory.provideState(applicationComponentImpl.networkModule);
          case 9:
            return (T) app.network.SecondaryFlagFactory.provideSecondaryFlag(applicationComponentImpl.networkModule);
          case 10:
            return (T) app.network.HandlerFactory.provideHandler(applicationComponentImpl.networkModule);
          case 11:
            // PlatAuthenticator receives the same session and login-state LiveData as the view
            // models, plus the shared coroutine scope from id 1.
            return (T) app.network.RepositoryFactory.provideRepository(applicationComponentImpl.networkModule, applicationComponentImpl.sessionProvider.get(),
                applicationComponentImpl.loginStateProvider.get(), applicationComponentImpl.scopeProvider.get());
          case 12:
            return (T) app.network.OptionsFactory.provideOptions(applicationComponentImpl.networkModule);
          case 13:
            // Ids 13 to 16 all follow this pattern, each turning the shared Retrofit instance into
            // one API object through its own factory method.
            return (T) app.network.SourceFactory.provideSource(applicationComponentImpl.networkModule, applicationComponentImpl.restClientProvider.get());
          case 14:
            return (T) app.network.StoreFactory.provideStore(applicationComponentImpl.networkModule, applicationComponentImpl.restClientProvider.get());
          case 15:
            return (T) app.network.CacheFactory.provideCache(applicationComponentImpl.networkModule, applicationComponentImpl.restClientProvider.get());
          case 16:
            return (T) app.network.FilterFactory.provideFilter(applicationComponentImpl.networkModule, applicationComponentImpl.restClientProvider.get());
          default:
            // Not reached for the ids assigned in initialize(); it guards against a provider
            // created with an id that has no case.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope Hilt keeps across an activity's configuration changes; it owns one lifecycle object and
   * creates the activity components that share it.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private Provider<ActivityRetainedLifecycle> getActivityRetainedLifecycleProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private void initialize() {
      // DoubleCheck gives each retained component one ActivityRetainedLifecycle; a newly built
      // retained component gets its own, separate instance.
      this.getActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(applicationComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return getActivityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained component, so every activity
      // component it builds has the same retained parent.
      return new ActivityComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl);
    }

    private ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only id 0 is ever assigned in initialize(), so any other value is rejected before the
        // lifecycle factory is called.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Per-view-model scope: it builds view models and their repositories. The repositories are
   * rebuilt on every request, while the API objects inside them are the application singletons.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<CallBackViewModel> callBackViewModelProvider;

    private Provider<CupisIdentificationViewModel> cupisIdentificationViewModelProvider;

    private Provider<DepositHistoryViewModel> depositHistoryViewModelProvider;

    private Provider<DepositViewModel> depositViewModelProvider;

    private Provider<IdentificationViewModel> identificationViewModelProvider;

    private Provider<MyProfileDocumentAttachmentViewModel> myProfileDocumentAttachmentViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<PhoneAuthenticationViewModel> phoneAuthenticationViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QuickSignInViewModel> quickSignInViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<SendCodeVerificationViewModel> sendCodeVerificationViewModelProvider;

    private Provider<SettingsNotificationsViewModel> settingsNotificationsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<VerifyViewModel> verifyViewModelProvider;

    private Provider<WithdrawalViewModel> withdrawalViewModelProvider;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Builds a new AuthRepository on each call from the shared RemoteDataSource, then runs
     * injectUserRepository so the repository holds the shared session LiveData before any view
     * model sees it.
     */
    private AuthRepository userRepository() {
      return injectUserRepository(AuthRepositoryFactory.create(applicationComponentImpl.userApiProvider.get()));
    }

    /**
     * New SettingsRepository per call, wrapping the shared AccountApi.
     */
    private SettingsRepository accountRepository() {
      return new SettingsRepository(applicationComponentImpl.accountApiProvider.get());
    }

    /**
     * Despite the method name, this returns a new GameRepository built from the GameApi singleton
     * that authApiProvider holds.
     */
    private GameRepository authRepository() {
      return GameRepositoryFactory.create(applicationComponentImpl.authApiProvider.get());
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unlike the application bindings, none of these providers is wrapped in DoubleCheck, so
      // every get() constructs a new view model with freshly built repositories.
      this.authenticationViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.callBackViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.cupisIdentificationViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.depositHistoryViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.depositViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.identificationViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.myProfileDocumentAttachmentViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.myProfileViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.phoneAuthenticationViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.profileViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.quickSignInViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.registrationViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.sendCodeVerificationViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.settingsNotificationsViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.splashViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.verifyViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.withdrawalViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
    }

    /**
     * The factory creates the instance first and this setter runs before it is returned, so no
     * AuthRepository leaves this component without the session LiveData.
     */
    private AuthRepository injectUserRepository(AuthRepository instance) {
      AuthRepositoryInjector.setSessionState(instance, applicationComponentImpl.sessionProvider.get());
      return instance;
    }

    private PaymentRepository paymentRepository() {
      return new PaymentRepository(applicationComponentImpl.paymentApiProvider.get());
    }

    /**
     * New RegistrationRepository per call, combining the shared AccountApi and RemoteDataSource.
     */
    private RegistrationRepository profileRepository() {
      return new RegistrationRepository(applicationComponentImpl.accountApiProvider.get(), applicationComponentImpl.userApiProvider.get());
    }

    /**
     * New ProfileRepository per call from the shared RemoteDataSource; callers get it under the
     * name verificationRepository.
     */
    private ProfileRepository verificationRepository() {
      return ProfileRepositoryFactory.create(applicationComponentImpl.userApiProvider.get());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names written as literals; the raw (Provider) casts are
      // needed because a Provider of a subclass is not a Provider<ViewModel> under Java generics.
      // The map is rebuilt on each call, and Guava's build() throws IllegalArgumentException if
      // two puts share a key.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(17)
          .put("com.selvetia.totogaming.application.authentication.AuthenticationViewModel", (Provider) authenticationViewModelProvider)
          .put("com.selvetia.totogaming.application.callus.CallBackViewModel", (Provider) callBackViewModelProvider)
          .put("com.selvetia.totogaming.application.authentication.phone.CupisIdentificationViewModel", (Provider) cupisIdentificationViewModelProvider)
          .put("com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel", (Provider) depositHistoryViewModelProvider)
          .put("com.selvetia.totogaming.application.deposit.methods.DepositViewModel", (Provider) depositViewModelProvider)
          .put("com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel", (Provider) identificationViewModelProvider)
          .put("com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel",
              (Provider) myProfileDocumentAttachmentViewModelProvider)
          .put("com.selvetia.totogaming.application.myprofile.MyProfileViewModel", (Provider) myProfileViewModelProvider)
          .put("com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel", (Provider) phoneAuthenticationViewModelProvider)
          .put("com.selvetia.totogaming.application.profile.ProfileViewModel", (Provider) profileViewModelProvider)
          .put("com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel", (Provider) quickSignInViewModelProvider)
          .put("com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel", (Provider) registrationViewModelProvider)
          .put("com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel", (Provider) sendCodeVerificationViewModelProvider)
          .put("com.selvetia.totogaming.application.settings.viewmodel.SettingsNotificationsViewModel", (Provider) settingsNotificationsViewModelProvider)
          .put("com.selvetia.totogaming.application.splash.SplashViewModel", (Provider) splashViewModelProvider)
          .put("com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel", (Provider) verifyViewModelProvider)
          .put("com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel", (Provider) withdrawalViewModelProvider).build();
    }

    private ViewModelComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      // Both parameters are passed to initialize(), which only assigns the 17 view model
      // providers.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /** Creates the view model with the given id. */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Every case passes the Application from applicationContextModule as the first constructor
        // argument, and builds the repositories it needs on the spot.
        switch (id) {
          case 0:
            return (T) new AuthenticationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                applicationComponentImpl.loginStateProvider.get(), viewModelComponentImpl.authRepository(), viewModelComponentImpl.userRepository());
          case 1:
            // Example: a CallBackViewModel gets three new repositories, a ProfileRepository, a
            // RegistrationRepository and a SettingsRepository. Underneath them sit only the single
            // RemoteDataSource and AccountApi instances.
            return (T) new CallBackViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule), viewModelComponentImpl.verificationRepository(),
                viewModelComponentImpl.profileRepository(), viewModelComponentImpl.accountRepository());
          case 2:
            return (T) new CupisIdentificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                viewModelComponentImpl.verificationRepository(), viewModelComponentImpl.profileRepository(), viewModelComponentImpl.accountRepository());
          case 3:
            // The deposit history, deposit and withdrawal view models each get their own new
            // PaymentRepository, all wrapping the one PaymentApi singleton.
            return (T) new DepositHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                viewModelComponentImpl.paymentRepository());
          case 4:
            return (T) new DepositViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule), viewModelComponentImpl.paymentRepository());
          case 5:
            return (T) new IdentificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                viewModelComponentImpl.verificationRepository(), viewModelComponentImpl.profileRepository(), viewModelComponentImpl.accountRepository());
          case 6:
            return (T) new MyProfileDocumentAttachmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                viewModelComponentImpl.profileRepository());
          case 7:
            // This view model also receives the RemoteDataSource directly; it is the same instance
            // that sits inside the ProfileRepository and RegistrationRepository built for the same
            // call.
            return (T) new MyProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                applicationComponentImpl.userApiProvider.get(), viewModelComponentImpl.verificationRepository(), viewModelComponentImpl.profileRepository(), viewModelComponentImpl.accountRepository());
          case 8:
            return (T) new PhoneAuthenticationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                viewModelComponentImpl.verificationRepository(), viewModelComponentImpl.profileRepository(), viewModelComponentImpl.accountRepository());
          case 9:
            return (T) new ProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule), viewModelComponentImpl.profileRepository());
          case 10:
            return (T) new QuickSignInViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                applicationComponentImpl.loginStateProvider.get(), viewModelComponentImpl.authRepository(), viewModelComponentImpl.userRepository());
          case 11:
            // The registration view model takes all five repository kinds. Its six arguments are
            // built left to right, and each one pulls its API from the application singletons.
            return (T) new RegistrationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                viewModelComponentImpl.authRepository(), viewModelComponentImpl.userRepository(), viewModelComponentImpl.verificationRepository(), viewModelComponentImpl.profileRepository(), viewModelComponentImpl.accountRepository());
          case 12:
            return (T) new SendCodeVerificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                viewModelComponentImpl.verificationRepository(), viewModelComponentImpl.profileRepository(), viewModelComponentImpl.accountRepository());
          case 13:
            // The only view model here built from the Application alone, with no repository or
            // shared state.
            return (T) new SettingsNotificationsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule));
          case 14:
            // The splash, quick sign-in and authentication view models share one constructor
            // shape: the Application, the login-state LiveData, a GameRepository and a
            // session-aware AuthRepository.
            return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                applicationComponentImpl.loginStateProvider.get(), viewModelComponentImpl.authRepository(), viewModelComponentImpl.userRepository());
          case 15:
            return (T) new VerifyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule), viewModelComponentImpl.verificationRepository(),
                viewModelComponentImpl.profileRepository(), viewModelComponentImpl.accountRepository());
          case 16:
            return (T) new WithdrawalViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationContextModule),
                viewModelComponentImpl.paymentRepository());
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity scope: it injects MainActivity and SplashActivity, supplies the view model
   * factory for its activity, and builds fragment components.
   */
  private static final class ActivityCImpl extends ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private MainActivity injectMainActivity2(MainActivity instance) {
      // MainActivity gets the same login-state LiveData that PlatAuthenticator and several view
      // models hold, so it observes their updates.
      MainActivityLiveDataInjector.injectLiveData(instance, applicationComponentImpl.loginStateProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // SplashActivity gets five application singletons. Asking for Retrofit, the authenticator or
      // the RemoteDataSource here builds the whole network stack if nothing has requested it yet.
      SplashActivityInjector.injectPreferences(instance, applicationComponentImpl.appConfigProvider.get());
      SplashActivityInjector.injectMessages(instance, applicationComponentImpl.restClientProvider.get());
      SplashActivityInjector.injectNavigation(instance, applicationComponentImpl.sessionManagerProvider.get());
      SplashActivityInjector.injectSettings(instance, applicationComponentImpl.userApiProvider.get());
      SplashActivityInjector.injectReadyFlag(instance, applicationComponentImpl.loginStateProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new key set and a new ViewModelComponentBuilderImpl are made on each call. The builder
      // carries this activity's application and retained components, so view models made through
      // it read the same singletons.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * The body is empty, so AuthenticationActivity receives no members from this component.
     */
    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components keep a reference to this activity component, which they use to
      // delegate view model factory requests.
      return new FragmentComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl, activityCImpl);
    }

    public Set<String> getViewModelKeys() {
      // Six fixed arguments plus an eleven-element array pass through ImmutableSet.of's varargs
      // overload, 17 names in all. Unlike the map keys, these names come from resolver methods,
      // and ImmutableSet keeps just one copy of any duplicate string.
      return ImmutableSet.of(AuthenticationViewModelClassProvider.getViewModelKey(), app.callus.CallBackViewModelNameResolver.provide(), CupisIdentificationLookup.resolveClassName(),
          app.deposit.history.DepositHistoryClassNames.viewModelClassName(), deposit.lookup.DepositViewModelName.getViewModelClassName(), IdentificationViewModelLookup.resolveClassName(),
          new String[]{MyProfileDocumentAttachmentLookup.resolveClassName(), app.profile.ProfileViewModelResolver.resolveViewModelName(),
              PhoneAuthenticationViewModelLookup.resolveClassName(), ClassNames.profileViewModelClassName(), app.signin.QuickSignInClassNames.getClassName(), SelectionResolver.provide(),
              verify.SendCodeVerificationViewModelLookup.provide(), app.settings.model.SettingsViewModelClassResolver.resolveClassName(),
              SplashViewModelClassNameProvider.getViewModelClassName(), verify.VerifyViewModelLookup.provide(),
              app.withdrawal.WithdrawalViewModelKeys.getViewModelName()});
    }

    private ActivityCImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
      // Only the two parent components are stored; the activity argument is not kept.
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * Per-fragment scope: only AuthenticationFragment and PhoneVerificationFragment get members, and
   * view model creation is handed to the parent activity component.
   */
  private static final class FragmentCImpl extends FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private AuthenticationFragment injectAuthenticationFragment2(AuthenticationFragment instance) {
      // AuthenticationFragment receives the shared session LiveData, the same object that
      // PhoneVerificationFragment and every AuthRepository hold.
      com.selvetia.totogaming.application.authentication.AuthenticationFragmentMembersInjector.injectResultLiveData(instance, applicationComponentImpl.sessionProvider.get());
      return instance;
    }

    private com.selvetia.totogaming.application.authentication.phone.PhoneVerificationFragment injectPhoneVerificationFragment2(
        com.selvetia.totogaming.application.authentication.phone.PhoneVerificationFragment instance) {
      com.selvetia.totogaming.application.authentication.phone.PhoneVerificationFragmentInjector.injectSessionLiveData(instance, applicationComponentImpl.sessionProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means a fragment's view models use its activity's key set and retained
      // component, not a fragment-specific set.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The body is empty, as are those of every inject and callback method below except
     * inject(AuthenticationFragment) and onPhoneVerification; the fragments passed to them get
     * nothing.
     */
    @Override
    public void onCupisInn(com.selvetia.totogaming.application.authentication.phone.CupisInnFragment cupisInnFragment) {
    }

    @Override
    public void inject(app.settings.SettingsNotificationsFragment settingsNotificationsFragment) {
    }

    @Override
    public void onResult(com.selvetia.totogaming.application.withdrawal.WithdrawalFragment withdrawalFragment) {
    }

    @Override
    public void onTinkoffRegistration(com.selvetia.totogaming.application.authentication.phone.TinkoffRegistrationFragment tinkoffRegistrationFragment) {
    }

    @Override
    public void injectProfileFragment(app.ui.ProfileFragment profileFragment) {
    }

    @Override
    public void onPhoneVerification(
        com.selvetia.totogaming.application.authentication.phone.PhoneVerificationFragment phoneVerificationFragment) {
      // Writes the session LiveData into the fragment through its members injector before the call
      // returns.
      injectPhoneVerificationFragment2(phoneVerificationFragment);
    }

    @Override
    public void inject(app.callus.CallBackFragment callBackFragment) {
    }

    @Override
    public void onPhoneRegistration(com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment phoneRegistrationFragment) {
    }

    @Override
    public void onInnIdentification(com.selvetia.totogaming.application.authentication.phone.InnIdentificationFragment innIdentificationFragment) {
    }

    @Override
    public void onCupisIdentification(
        com.selvetia.totogaming.application.authentication.phone.CupisIdentificationFragment cupisIdentificationFragment) {
    }

    @Override
    public void onTinkoffIdentification(com.selvetia.totogaming.application.authentication.phone.TinkoffIdentificationFragment tinkoffIdentificationFragment) {
    }

    @Override
    public void onCupisPassport(
        com.selvetia.totogaming.application.authentication.phone.CupisPassportFragment cupisPassportFragment) {
    }

    @Override
    public void onMethodSelected(com.selvetia.totogaming.application.deposit.methods.DepositMethodFragment depositMethodFragment) {
    }

    @Override
    public void onCupisPortal(com.selvetia.totogaming.application.authentication.phone.CupisPortalFragment cupisPortalFragment) {
    }

    @Override
    public void inject(registration.select.SelectionFragment selectionFragment) {
    }

    @Override
    public void inject(AuthenticationFragment authenticationFragment) {
      // The only inject overload here with a body; it writes the session LiveData into the
      // fragment.
      injectAuthenticationFragment2(authenticationFragment);
    }

    /**
     * Takes a view model instead of a fragment, and its body is empty, so calling it changes
     * nothing.
     */
    @Override
    public void onAttachmentViewModelChanged(
        MyProfileDocumentAttachmentViewModel myProfileDocumentAttachmentViewModel) {
    }

    @Override
    public void injectPaymentOptionsFragment(app.ui.PaymentOptionsFragment paymentOptionsFragment) {
    }

    @Override
    public void injectFragment(
        com.selvetia.totogaming.application.authentication.registration.QuickRegistrationFragment quickRegistrationFragment) {
    }

    @Override
    public void injectFragment(
        com.selvetia.totogaming.application.authentication.registration.FullRegistrationFragment fullRegistrationFragment) {
    }

    @Override
    public void onFragmentReady(transactions.TransactionsFragment transactionsFragment) {
    }

    @Override
    public void onResult(com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment depositHistoryFragment) {
    }

    @Override
    public void onSignedIn(com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment quickSignInFragment) {
    }

    private FragmentCImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        Fragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Collects the two inputs a ViewModelComponent needs; Hilt's factory calls both setters and then
   * build() for each view model it creates.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public ViewModelComponent build() {
      // Either input still missing makes build() throw IllegalStateException; both setters already
      // reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() returns a new component, so view models built through different components
      // never share repository instances.
      return new ViewModelComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    private ViewModelComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * Each builder is bound to one activity component, so every fragment component it builds
   * delegates to that activity.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private Fragment fragment;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    @Override
    public FragmentC build() {
      // The fragment must be set first; otherwise build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(applicationComponentImpl, activityRetainedComponentImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    private FragmentComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Bound to one retained component, so activities built through it share that retained scope's
   * lifecycle object.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private Activity activity;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      // Without a prior activity(...) call this throws IllegalStateException; the setter itself
      // rejects null.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(applicationComponentImpl, activityRetainedComponentImpl, activity);
    }

    private ActivityComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * Per-service component. No service of the app has injected members, so it only completes the
   * singleton component's service entry point.
   */
  private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
    private ServiceCImpl(ApplicationComponentImpl applicationComponentImpl, android.app.Service service) {
    }
  }

  /**
   * Collects the one required input, the service instance, for a ServiceCImpl.
   */
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private android.app.Service service;

    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public ServiceComponentBuilderImpl service(android.app.Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * build() throws if no service was set.
     */
    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, android.app.Service.class);
      // The service is handed to the ServiceCImpl constructor along with the application
      // component.
      return new ServiceCImpl(applicationComponentImpl, service);
    }

    private ServiceComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Needs no inputs, so build() never fails; each call returns a new retained component with its
   * own ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(applicationComponentImpl);
    }

    private ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }
}
