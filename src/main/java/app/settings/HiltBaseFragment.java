/*
 * Hilt fragment base that wraps its context in a component context, supplies Hilt's view model
 * factory and injects itself once, on first attach. componentContext is built lazily by whichever
 * of onAttach or getContext runs first, and later calls reuse it. componentManager is created
 * once, by double-checked locking on a volatile field. Injection casts generatedComponent to
 * FragmentInjector and passes this fragment as a SettingsNotificationsFragment, so the instance
 * must be one or the cast throws.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class  HiltBaseFragment <T extends ViewDataBinding>
        extends BaseToolbarFragment<T>
        implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the double-checked creation in componentManager publish a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper componentContext;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; getContext reads
     * it when there is no host context.
     */
    private boolean hiltInjected;

    /**
     * Set before injection runs, so a second attach does not inject again.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            // Built once; later attaches reuse it, which the check in onAttach(Activity) relies on.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;

        // A fragment re-attached to a different activity would keep a wrapper around the old one;
        // checkState throws IllegalStateException in that case.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Both attach overloads build the context and inject; the null check and the injected flag
        // make repeat calls do nothing.
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();

        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null for a detached fragment only while hiltInjected is false; otherwise the
        // wrapper is built or reused.
        if (super.getContext() == null && !hiltInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped too, so views inflated by this fragment see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null, and the check is repeated inside
        // it so only one manager is created.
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
     * Overridable factory, called once by componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Obtain the generated component directly from the component manager
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so a repeat call during or after injection skips
            // it.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SettingsNotificationsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
