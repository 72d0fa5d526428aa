package com.selvetia.totogaming.application.authentication;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import ck.b_2;
import ck.d_2;

import com.selvetia.totogaming.application.authentication.account.SupportAccountAuthenticatorActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class AuthenticationActivityBase extends SupportAccountAuthenticatorActivity implements b_2 {
  private boolean injected = false;

  AuthenticationActivityBase() {
    // Registering in the constructor makes injection happen once a context is available, before
    // any subclass code uses injected fields.
    setupInjection();
  }

  // Injects once a context becomes available
  private void setupInjection() {
    P(
        new c.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ak.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private volatile ActivityComponentManager componentManager;

  private final Object managerLock = new Object();

  /**
   * Double-checked locking: the volatile field together with the lock makes only one manager be
   * created across threads.
   */
  public final ActivityComponentManager getComponentManager() {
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
    // The flag makes repeated calls, such as later context callbacks, inject only once.
    if (!injected) {
      injected = true;
      ((AuthenticationActivityComponent) t()).inject((AuthenticationActivity) d_2.a(this));
    }
  }

  @Override
  public final Object t() {
    return getComponentManager().generatedComponent();
  }
}
