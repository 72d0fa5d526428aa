/*
 * Provides a list-fragment base that joins the Hilt dependency graph: it wraps the fragment's
 * context and layout inflater so lookups resolve through the fragment component, and it runs
 * injection once on attach. Either onAttach overload builds the context wrapper lazily through
 * ensureContextInjected and then calls injectIfNeeded. That method fetches the component from the
 * double-checked componentManager and hands the fragment to the component's onMethodSelected. The
 * injected flag and the cached wrapper limit both steps to one run per instance, and
 * getDefaultViewModelProviderFactory routes ViewModel creation through the Hilt fragment factory.
 */
package com.selvetia.totogaming.application.deposit.methods;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import deposit.lookup.DepositMethodListener;
import app.dialog2.BaseListFragment;

abstract class BaseHiltFragment<B extends ViewDataBinding> extends BaseListFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // ContextWrapper for this fragment.
    private ContextWrapper contextWrapper;

    /**
     * Read from the Hilt flags together with the wrapper. When true, getContext keeps returning
     * the cached wrapper even after super.getContext() has become null on detach.
     */
    private boolean disableGetContextFix;

    // Used to retrieve the ComponentManager for this fragment.
    private volatile FragmentComponentManager componentManager;

    // Used to establish thread-safety for componentManager.
    private final Object componentLock = new Object();

    /**
     * Needed because AndroidX calls the deprecated onAttach(Activity) from onAttach(Context), so
     * both overloads run on one attach and would otherwise inject twice.
     */
    private boolean injected = false;

    /**
     * Creates the wrapper only on the first call, so later attaches keep the first base context,
     * and the flag is read from that same context.
     */
    private void ensureContextInjected() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A wrapper cached from an earlier attach must resolve to the same activity. Reattaching
        // to another activity fails here instead of injecting from the old activity's component.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        ensureContextInjected();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextInjected();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Matches the detached state by returning null when there is no base context, unless the
        // flag asks for the old wrapper to be kept.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextInjected();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component-aware wrapper lets views inflated by this fragment
        // reach the fragment component through their context.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the manager exists, and
     * the inner check stops two racing threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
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
     * Overridable hook, called at most once per instance under componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so a re-entrant call cannot inject twice. The cast
            // to DepositMethodFragment means any other subclass fails here at runtime.
            injected = true;
            ((DepositMethodListener) generatedComponent()).onMethodSelected((DepositMethodFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
