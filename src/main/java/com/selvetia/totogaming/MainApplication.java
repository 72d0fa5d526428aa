/*
 * Application entry point. Before the base context is attached, it reads the stored language and
 * wraps the context in that locale. On process creation it injects dependencies, runs the injected
 * initializer, and sets up connectivity, analytics, session state, the process lifecycle observer
 * and AppsFlyer.
 */
package com.selvetia.totogaming;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appsflyer.AppsFlyerLib;

import analytics.AnalyticsEvents;

import app.animation.AnimationSettings;

import betting.AppInitializer;
import app.betting.AppPreferences;
import app.betting.LocaleHelper;
import app.betting.NetworkChangeReceiver;
import app.betting.SessionState;
import app.betting.SportTreeRepository;

import androidx.multidex.MultiDex;

import app.util.JsonUtils;
import app.util.NetworkHelper;
import app.util.PreferencesHelper;

/**
 * Also a lifecycle observer: in the background (onStop) the refresh timer is started, which drops the
 * sockets after two minutes; back in the foreground (onStart) it is stopped and the feed reconnects.
 * The other callbacks forward to the defaults.
 */
public final class MainApplication extends HiltBaseApplication implements DefaultLifecycleObserver {

    /**
     * Set through MainApplicationFields.setComponent and null until then. onCreate dereferences it
     * right after super.onCreate(), so injection must have filled it by that point.
     */
    public AppInitializer initializer;

    @NonNull
    private final BroadcastReceiver networkReceiver = new NetworkChangeReceiver();

    static {
        // Runs once when the class loads, before any instance exists, and turns on AppCompat's
        // support for vector drawables loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // AppPreferences is initialized with the raw base context first, because the next line
        // reads the language code from it. The locale-wrapped context is the one that gets
        // attached.
        AppPreferences.init(base);
        super.attachBaseContext(LocaleHelper.setLocale(base, AppPreferences.getLanguageIsoCode()));
        // Called after super.attachBaseContext, so the application context is already attached
        // when MultiDex installs.
        MultiDex.install(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        SportTreeRepository.getInstance().startRefreshTimer(owner, this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onCreate() {
        // Must come first, because super.onCreate() runs HiltBaseApplication's inject(), which
        // fills initializer before it is used on the next line.
        super.onCreate();

        initializer.initialize();

        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        AnalyticsEvents.initialize(this);

        SessionState.getInstance().load(this);
        // The session is loaded before the observer is added, and process-wide onStart and onStop
        // events then reach this class.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        NetworkHelper.updateConnectionType(this);

        // The stored JSON under this key is parsed into AnimationSettings. Only a non-null result
        // replaces the session's hidden-features animation settings.
        AnimationSettings animationSettings = JsonUtils.fromJson(PreferencesHelper.getString(this, "hidden_features_animation_key", ""), AnimationSettings.class);
        if (animationSettings != null) {
            SessionState.getInstance().setHiddenFeaturesAnimation(animationSettings);
        }

        // The check is made on a constant string, so it always passes: the AppsFlyer SDK is
        // initialized with no conversion listener, debug logging is turned on, and then it is
        // started.
        if (!TextUtils.isEmpty("YOUR_APPSFLYER_DEV_KEY")) {
            AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
            AppsFlyerLib.getInstance().setDebugLog(true);
            AppsFlyerLib.getInstance().start(this);
        }

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        SportTreeRepository.getInstance().stopRefreshTimer(owner, this);
    }

}
