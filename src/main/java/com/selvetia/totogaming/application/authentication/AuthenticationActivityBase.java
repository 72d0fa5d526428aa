/*
 * Provides dependency injection for the authentication activity through a Hilt component manager.
 * The constructor registers a listener so that inject runs once a context exists. inject asks the
 * lazily built component manager for its generated component and injects through
 * AuthenticationActivityComponent. The default ViewModel factory is wrapped so Hilt can supply
 * ViewModels.
 */
package com.selvetia.totogaming.application.authentication;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.selvetia.totogaming.application.authentication.account.SupportAccountAuthenticatorActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class AuthenticationActivityBase extends SupportAccountAuthenticatorActivity implements GeneratedComponentManagerHolder {
  /**
   * Guards inject so members are injected once, even if the context listener fires again.
   */
  private boolean injected = false;

  AuthenticationActivityBase() {
    setupInjection();
  }

  // Injects once a context becomes available
  private void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private volatile ActivityComponentManager componentManager;

  private final Object managerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (managerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call returns at once; the cast requires
      // this object to be an AuthenticationActivity.
      injected = true;
      ((AuthenticationActivityComponent) generatedComponent()).inject((AuthenticationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
