package com.selvetia.totogaming;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;

import analytics.AnalyticsEvents;

import animation.AnimationSettings;

import betting.AppInitializer;
import app.betting.AppPreferences;
import app.betting.LocaleHelper;
import app.betting.NetworkChangeReceiver;
import app.betting.SessionState;
import app.betting.SportTreeRepository;

import multidex.DexInstaller;

import app.util.JsonUtils;
import app.util.NetworkHelper;
import app.util.PreferencesHelper;

/**
 * Also a lifecycle observer: k starts and u stops the sport tree refresh timer, and the other
 * callbacks forward to c_2.
 */
public final class MainApplication extends HiltBaseApplication implements androidx.lifecycle.d_2 {

    public AppInitializer initializer;

    @NonNull
    private final BroadcastReceiver networkReceiver = new NetworkChangeReceiver();

    static {
        androidx.appcompat.app.e_2.I(true);
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // Preferences must be ready before the language code is read on the next line.
        AppPreferences.init(base);
        // The locale is applied before the context is attached, so resources resolve in the saved
        // language.
        super.attachBaseContext(LocaleHelper.setLocale(base, AppPreferences.getLanguageIsoCode()));
        DexInstaller.install(this);
    }

    @Override
    public void b(androidx.lifecycle.n_2 owner) {
        androidx.lifecycle.c_2.d(this, owner);
    }

    @Override
    public void c(androidx.lifecycle.n_2 owner) {
        androidx.lifecycle.c_2.a(this, owner);
    }

    @Override
    public void g(androidx.lifecycle.n_2 owner) {
        androidx.lifecycle.c_2.c(this, owner);
    }

    @Override
    public void k(@NonNull androidx.lifecycle.n_2 owner) {
        SportTreeRepository.getInstance().startRefreshTimer(owner, this);
    }

    @Override
    public void n(androidx.lifecycle.n_2 owner) {
        androidx.lifecycle.c_2.b(this, owner);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // super.onCreate fills initializer through injection, so this call must come after it.
        initializer.initialize();

        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        AnalyticsEvents.initialize(this);

        SessionState.getInstance().load(this);
        androidx.lifecycle.z_2.n().h().a(this);
        NetworkHelper.updateConnectionType(this);

        // Saved settings are applied only when parsing yields a non-null object.
        AnimationSettings animationSettings = JsonUtils.fromJson(PreferencesHelper.getString(this, "hidden_features_animation_key", ""), AnimationSettings.class);
        if (animationSettings != null) {
            SessionState.getInstance().setHiddenFeaturesAnimation(animationSettings);
        }

        // The literal is non-empty, so this block always runs.
        if (!TextUtils.isEmpty("YOUR_APPSFLYER_DEV_KEY")) {
            AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
            AppsFlyerLib.getInstance().setDebugLog(true);
            AppsFlyerLib.getInstance().start(this);
        }

    }

    @Override
    public void u(@NonNull androidx.lifecycle.n_2 owner) {
        SportTreeRepository.getInstance().stopRefreshTimer(owner, this);
    }

}
