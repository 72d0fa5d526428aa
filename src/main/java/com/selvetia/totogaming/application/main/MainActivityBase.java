package com.selvetia.totogaming.application.main;

import android.content.Context;

import androidx.lifecycle.k0_2;

import ck.b_2;

import com.selvetia.totogaming.base.view.activities.BaseActivity;

// Hilt base class of MainActivity; holds the component manager and injects the activity once
abstract class MainActivityBase
        extends BaseActivity
        implements b_2 {
    private final Object componentLock = new Object();
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private boolean isInjected = false;

    MainActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        P(new c.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public k0_2.b_2 R() {
        return ak.a_2.a(this, super.R());
    }

    // Lazily creates the component manager with double-checked locking
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    // Injects MainActivity only the first time a context becomes available
    protected void injectActivity() {
        if (!isInjected) {
            isInjected = true;
            ((MainActivityInjector) t()).injectMainActivity((MainActivity) ck.d_2.a(MainActivityBase.this));
        }
    }

    @Override
    public final Object t() {
        return getComponentManager().t();
    }

}
