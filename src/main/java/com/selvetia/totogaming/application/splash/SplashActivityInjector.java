/*
 * Static setters that put each dependency straight into the matching SplashActivity field with no
 * checks, so a null argument is stored as given and calling a setter again replaces the earlier
 * value.
 */
package com.selvetia.totogaming.application.splash;

import androidx.lifecycle.MutableLiveData;

import app.auth.PlatAuthenticator;

import retrofit2.Retrofit;

import app.service.RemoteDataSource;

import app.config.RetrofitConfig;

public final class SplashActivityInjector {
  public static void injectPreferences(SplashActivity instance, RetrofitConfig preferences) {
    instance.retrofitConfig = preferences;
  }

  public static void injectNavigation(SplashActivity instance,
      PlatAuthenticator navigation) {
    instance.platAuthenticator = navigation;
  }

  public static void injectSettings(SplashActivity instance, RemoteDataSource settings) {
    instance.remoteDataSource = settings;
  }

  public static void injectMessages(SplashActivity instance, Retrofit messages) {
    instance.messages = messages;
  }

  public static void injectReadyFlag(SplashActivity instance,
      MutableLiveData<Boolean> readyFlag) {
    instance.readyFlag = readyFlag;
  }
}
