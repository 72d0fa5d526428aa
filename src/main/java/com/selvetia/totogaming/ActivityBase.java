/*
 * Abstract class with no body. It joins the app's authentication, main-activity and splash
 * component interfaces with Hilt's activity component and its view-model and fragment-builder
 * entry points, so one type exposes all of them.
 */
package com.selvetia.totogaming;

import com.selvetia.totogaming.application.authentication.AuthenticationActivityComponent;
import com.selvetia.totogaming.application.main.MainActivityInjector;
import com.selvetia.totogaming.application.splash.SplashActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityBase implements AuthenticationActivityComponent, MainActivityInjector, SplashActivityComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
