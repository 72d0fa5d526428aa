/*
 * Wires a data-binding MVVM fragment into Hilt by hand. On attach it wraps the host context in a
 * component-backed wrapper and then runs injection once. getContext, the layout inflater and the
 * default ViewModel factory all route through that component. componentManager() builds the
 * FragmentComponentManager lazily under componentLock, and generatedComponent() delegates to it.
 * The wrapper must exist before injection, so each onAttach calls ensureComponentContext before
 * injectOnce.
 */
package com.selvetia.totogaming.application.authentication.signin;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.signin.SignInListener;

import app.dialog2.BaseMvvmFragment;

abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseMvvmFragment<T> implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    /**
     * Result of the check on the base context, kept so getContext() can still return the wrapper when the
     * base context is gone.
     */
    private boolean hiltContextFlag;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Reads super.getContext(), so it only gives a usable wrapper once the fragment is attached
     * and the base context is non-null.
     */
    private void ensureComponentContext() {
        // The wrapper is built once; later attaches reuse it, which the check in onAttach(Activity) relies on.
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelProvider(this) in subclasses asks for this factory, so ViewModel creation goes
        // through Hilt's fragment factory, with the superclass default as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is null and the check passes. A later attach to a
        // different activity throws IllegalStateException, because the wrapper kept from the first
        // attach still points at the old activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only when detached with the flag false; otherwise it builds the wrapper if
        // needed and returns it rather than the raw base context.
        if (super.getContext() == null && !hiltContextFlag) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component wrapper lets views inflated by this fragment reach
        // the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /** Lazily creates the component manager used to inject dependencies to this Fragment. */
    @Override
    public final FragmentComponentManager
    componentManager() {
        // The volatile field and the second null check inside the lock mean concurrent first
        // callers create exactly one manager.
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
        // Both onAttach overloads call this, and a single attach can run both, so the flag keeps
        // injection to one pass.
        if (!injected) {
            injected = true;
            // The cast to QuickSignInFragment requires this instance to be one; any other subclass
            // would fail here.
            SignInListener injector = ((SignInListener) generatedComponent());
            injector.onSignedIn((QuickSignInFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call also creates the component manager through componentManager().
        return componentManager().generatedComponent();
    }
}
