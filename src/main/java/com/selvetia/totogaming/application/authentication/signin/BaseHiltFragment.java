package com.selvetia.totogaming.application.authentication.signin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ck.c_2;
import ck.d_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.signin.SignInListener;

import app.dialog2.BaseMvvmFragment;

abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseMvvmFragment<T> implements ck.b_2 {

    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    /**
     * Result of the check on the base context, kept so Y1 can still return the wrapper when the
     * base context is gone.
     */
    private boolean hiltContextFlag;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        // The wrapper is built once; later attaches reuse it, which the check in U2 relies on.
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.b(super.Y1(), this);
            this.hiltContextFlag = xj.a_2.a(super.Y1());
        }
    }

    @Override
    public ViewModelProvider.Factory R() {
        return ak.a_2.b(this, super.R());
    }

    @Override
    public void U2(Activity activity) {
        super.U2(activity);
        // Fails if a second attach brings a different activity than the one the existing wrapper
        // was built around.
        c_2.c(
                contextWrapper == null
                        || FragmentComponentManager.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void V2(Context context) {
        super.V2(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public Context Y1() {
        // Returns null only while there is no base context and the flag is unset; otherwise the
        // wrapper is created on demand.
        if (super.Y1() == null && !hiltContextFlag) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater h3(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.h3(savedInstanceState);
        // The inflater is cloned over the component context so inflated views resolve it instead
        // of the plain activity.
        return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
    }

    /** Lazily creates the component manager used to inject dependencies to this Fragment. */
    public final FragmentComponentManager
    getComponentManager() {
        // Double-checked locking; the field is volatile so the unlocked read sees a fully built
        // manager.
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
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the dependencies to this Hilt Fragment.
     */
    protected void injectOnce() {
        // Both attach callbacks call this, so the flag keeps injection to a single run per
        // instance.
        if (!injected) {
            injected = true;
            SignInListener injector = ((SignInListener) t());
            // The cast assumes this is a QuickSignInFragment, the only subclass shown.
            injector.onSignedIn((QuickSignInFragment) d_2.a(this));
        }
    }

    @Override
    public final Object t() {
        return getComponentManager().t();
    }
}
