/*
 * Makes SplashActivity injectable. A listener added in the constructor fires when the activity
 * receives its context, during the activity's super.onCreate, and injects the fields through
 * SplashActivityComponent. The component comes from an ActivityComponentManager that is created on
 * first use. The default view model factory is wrapped so that ViewModelProvider(this) resolves
 * through the activity's generated component.
 */
package com.selvetia.totogaming.application.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.base.view.activities.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class of SplashActivity; holds the component manager and injects the activity once
abstract class SplashActivityBase
        extends BaseActivity
        implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    /**
     * volatile so that a thread which sees a non-null value also sees a fully built manager; the
     * double-checked lock in componentManager relies on this.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Ensures injection runs only once per instance, even if the context listener is called again.
     */
    private boolean isInjected = false;

    SplashActivityBase() {
        // Registered in the constructor, so it is in place before onCreate dispatches the context.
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
        // Wraps the default factory, which then serves as the fallback, so view models requested
        // through ViewModelProvider(this) can be built from the activity's component.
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
     * Protected so that a subclass can supply another manager. It is called at most once, under
     * componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects SplashActivity only the first time a context becomes available
    protected void injectActivity() {
        if (!isInjected) {
            isInjected = true;
            ((SplashActivityComponent) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
