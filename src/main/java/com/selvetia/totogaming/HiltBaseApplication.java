/*
 * Base Application that holds the app-wide Hilt component manager. The manager builds the
 * component through the supplier, from HiltComponents with an ApplicationContextModule around this
 * application. onCreate runs inject() before super.onCreate(), so injection happens first.
 */
package com.selvetia.totogaming;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return HiltComponents.builder()
                  .applicationContextModule(new ApplicationContextModule(HiltBaseApplication.this))
                  .build();
            }
          });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;

  protected void inject() {
    // The flag is set before injectApplication runs, so any repeated call returns without
    // injecting again, including a call made during injection.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
