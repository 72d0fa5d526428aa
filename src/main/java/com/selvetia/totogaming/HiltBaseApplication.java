package com.selvetia.totogaming;

import android.app.Application;

import components.Casts;
import components.ComponentHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The component is built only when first requested, from an application context module wrapping
 * this instance.
 */
abstract class HiltBaseApplication extends Application implements ComponentHolder {
  private final dagger.hilt.android.internal.managers.c_2 componentManager =
      new dagger.hilt.android.internal.managers.c_2(
          new dagger.hilt.android.internal.managers.d_2() {
            @Override
            public Object get() {
              return HiltComponents.builder()
                  .applicationContextModule(new ApplicationContextModule(HiltBaseApplication.this))
                  .build();
            }
          });

  public final dagger.hilt.android.internal.managers.c_2 getComponentManager() {
    return componentManager;
  }

  private boolean injected = false;

  /**
   * The flag limits injection to one run. The cast requires this instance to be a MainApplication.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication((MainApplication) Casts.cast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before the rest of startup, so injected fields are set when the subclass's
    // onCreate continues.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().t();
  }
}
