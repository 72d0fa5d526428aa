package com.selvetia.totogaming;

import com.selvetia.totogaming.application.authentication.AuthenticationActivityComponent;
import com.selvetia.totogaming.application.main.MainActivityInjector;
import com.selvetia.totogaming.application.splash.SplashActivityInjector;

import components.ComponentMarker;

import scopes.ActivityScopeComponent;

import viewmodels.ViewModelFactories;

/**
 * Abstract type with no members of its own. It joins activity-level injector, scope and
 * entry-point interfaces into one type.
 */
public abstract class ActivityBase implements AuthenticationActivityComponent, MainActivityInjector, SplashActivityInjector, ActivityScopeComponent, ViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.e_2.a_2, ComponentMarker {
}
