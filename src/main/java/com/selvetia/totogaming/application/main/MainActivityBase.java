/*
 * Provides Hilt injection for MainActivity by creating its ActivityComponentManager lazily and
 * injecting once when a context first becomes available. The constructor registers the context
 * listener, so injection happens at the start of creation, before injected fields are used. The
 * same component manager backs generatedComponent and the view model factory returned by
 * getDefaultViewModelProviderFactory.
 */
package com.selvetia.totogaming.application.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.selvetia.totogaming.base.view.activities.BaseActivity;

// Hilt base class of MainActivity; holds the component manager and injects the activity once
abstract class MainActivityBase
        extends BaseActivity
        implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    /**
     * volatile so the double-checked read in componentManager sees a fully built instance from any
     * thread.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set before the injection call, so a repeated context callback does not inject again.
     */
    private boolean isInjected = false;

    MainActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets Hilt view models be created, while other view models
        // fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * componentManager calls this at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects MainActivity only the first time a context becomes available
    protected void injectActivity() {
        if (!isInjected) {
            isInjected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(MainActivityBase.this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

}
