/*
 * Supplies dependency injection to FullRegistrationFragment. A FragmentComponentManager built on
 * first use yields FullRegistrationFragmentComponent, whose injectFragment receives the fragment
 * on the first attach. Both onAttach overloads build the context wrapper first and then inject.
 * getContext, layout inflation and the default view model factory are then all routed through the
 * same component. The wrapper and its flag are fixed per instance. The manager is created under a
 * lock, so only one exists even if several threads ask for it.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import base.BaseBindingFragment;
import ui.FullRegistrationFragmentComponent;

/**
 * Same as HiltBaseFragment, but injects this fragment as FullRegistrationFragment through
 * FullRegistrationFragmentComponent.
 */
abstract class FullRegistrationFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Host context wrapped with this fragment; onAttach(Activity) reads the activity it was built
     * for.
     */
    private ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix at the first wrap and not updated afterwards; when true,
     * getContext keeps returning contextWrapper after detach.
     */
    private boolean usesParentContext;
    /**
     * Null until the first componentManager() call; read outside the lock on the fast path.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Private, so only this class's code synchronizes on it.
     */
    private final Object componentLock = new Object();
    /**
     * Never reset, so re-attaching the same instance does not inject again.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            // Created once per instance, so a later attach reuses the first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting so that re-entrant attach calls cannot inject
            // twice.
            injected = true;
            ((FullRegistrationFragmentComponent) generatedComponent()).injectFragment((FullRegistrationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * DefaultViewModelFactories gets the superclass factory as its fallback; the returned factory
     * serves view models requested without one.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is re-attached to a different activity, since the wrapper keeps
        // the first one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectOnce();
    }

    /**
     * No activity check in this overload; an existing wrapper is kept as it is.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the context came from a parent.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that inflated views see the wrapped context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * The first call creates the manager through componentManager(); injectOnce relies on it
     * during attach.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking; the volatile field makes the published manager visible to other
        // threads.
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
     * Creates a new component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
