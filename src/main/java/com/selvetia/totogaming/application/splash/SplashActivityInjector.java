package com.selvetia.totogaming.application.splash;

import androidx.lifecycle.MutableLiveData;

import auth.PlatAuthenticator;

import sn.b0_2;

import remote.RemoteDataSource;

import config.RetrofitConfig;

/**
 * Static setters that assign dependencies straight into SplashActivity fields; each one only
 * stores the reference, so the activity sees whatever was passed, including null.
 */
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

  public static void injectMessages(SplashActivity instance, b0_2 messages) {
    instance.messages = messages;
  }

  public static void injectReadyFlag(SplashActivity instance,
      MutableLiveData<Boolean> readyFlag) {
    instance.readyFlag = readyFlag;
  }
}
