/*
 * Gives a data-binding fragment its own Hilt fragment component and injects it once it is
 * attached. The first attach wraps the host context, then injection goes through the generated
 * component cast to PhoneRegistrationCallback, with this fragment cast to
 * PhoneRegistrationFragment. getContext and the layout inflater both hand out the wrapped context,
 * so views and lookups resolve through the component. The component manager is built lazily on
 * first use under a lock.
 */
package com.selvetia.totogaming.application.authentication.phone;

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

import base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import phoneauth.PhoneRegistrationCallback;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Created once, on the first attach or the first getContext call, and never replaced; the
     * check in onAttach(Activity) depends on that.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    private boolean isContextInjector;
    private final Object componentMutex = new Object();
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager fragmentComponentManager;
    private boolean isInjected = false;

    private void createComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextInjector = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
        // call.
        if (!this.isInjected) {
            this.isInjected = true;
            ((PhoneRegistrationCallback) this.generatedComponent()).onPhoneRegistration((PhoneRegistrationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies the default factory, falling back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a wrapper exists from an earlier attach to a different activity, as happens
        // with a retained fragment.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        createComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null before attach rather than wrapping a null base context.
        if (super.getContext() == null && !this.isContextInjector) {
            return null;
        }
        this.createComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component's context into every inflated view.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the locked second check stops two threads from each creating a
        // manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentMutex) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = this.createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    /**
     * Called once from componentManager; overriding it swaps in another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
