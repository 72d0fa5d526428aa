/*
 * Supplies dependency-injection setup for WithdrawalFragment. On attach it wraps the host context
 * in a FragmentComponentManager context wrapper, then asks the lazily built component for a
 * WithdrawalCallback and hands it this fragment. getContext, the layout inflater and the default
 * ViewModel factory all go through the same wrapper or component, so views and ViewModels created
 * later can reach it.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dialog2.BaseListFragment;
import app.withdrawal.WithdrawalCallback;

abstract class HiltBaseFragment<B extends ViewDataBinding> extends BaseListFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created by ensureComponentContext and reused afterwards; onAttach(Activity) checks that it
     * still belongs to the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; getContext
     * reads it to decide whether a missing base context yields null.
     */
    private boolean isHiltContext;
    private final Object componentLock = new Object();
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private boolean injected = false;

    private void ensureComponentContext() {
        // Runs its body only once, so later calls keep the first wrapper even if the base context
        // changes.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach passes only if the existing wrapper resolves to the same activity; a
        // fragment reattached to a different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless the flag stored in isHiltContext is set,
        // in which case the cached wrapper is returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context lets views inflated by this fragment reach
        // the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unsynchronized read see a fully
        // built manager, and the lock stops two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads call inject, so the flag limits injection to once per instance;
        // the casts mean this class works only when the instance is a WithdrawalFragment.
        if (!injected) {
            injected = true;
            ((WithdrawalCallback) generatedComponent())
                    .onResult((WithdrawalFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
