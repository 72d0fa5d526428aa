/*
 * Gives list fragments Hilt-style injection. The fragment's context is wrapped in a
 * component-aware wrapper, a FragmentComponentManager is created lazily, and injection runs on the
 * first attach. Each onAttach builds the wrapper first and then injects. Injection casts the
 * generated component to TransactionsFragmentCallback and hands it this fragment as a
 * TransactionsFragment. That means a subclass can only inject if it is a TransactionsFragment.
 */
package transactions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dialog2.BaseListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableBaseFragment<B extends ViewDataBinding> extends BaseListFragment<B>
        implements GeneratedComponentManager {

    /**
     * Created once, on the first attach or the first getContext call that passes the null check,
     * and then reused for the fragment's lifetime.
     */
    private ContextWrapper contextWrapper;

    // `componentManager` is lazily initialized; `componentLock` is used to ensure it's only initialized once
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Makes inject run at most once, even though both onAttach overloads call it.
     */
    private boolean isInjectionDone = false;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the fragment has detached.
     */
    private boolean isFromHiltContext;

    private void ensureComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isFromHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Attaching again to a different activity fails this check. The wrapper from the first
        // attach is kept and never rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null unless the fix flag is set. With the flag set, the
        // existing wrapper is returned, or one is built.
        if (super.getContext() == null && !isFromHiltContext) {
            return null;
        }

        ensureComponentContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component wrapper, so views inflated for this fragment
        // receive a context that can reach the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * @return the ComponentManager for this Fragment
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager exists, and the second check inside the lock stops two threads from each
        // creating one.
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
     * Creates the ComponentManager that holds on to the component.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Runs the injection only once.
    protected void inject() {
        if (!isInjectionDone) {
            // The flag is set before the callback is made, so a re-entrant attach during injection
            // does not inject twice.
            isInjectionDone = true;
            ((TransactionsFragmentCallback) generatedComponent()).onFragmentReady(
                    (TransactionsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
