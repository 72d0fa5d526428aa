/*
 * Gives the deposit history fragment Hilt dependency injection. The fragment's context is wrapped
 * once in a Hilt component context, and the layout inflater is cloned onto such a wrapper, so
 * views and lookups see the fragment's component. On attach, the lazily built component manager
 * yields a generated component. That component is cast to DepositHistoryListener and given this
 * fragment, cast to DepositHistoryFragment, through onResult, and a flag limits this to one call.
 * The default ViewModel factory is wrapped so ViewModelProvider lookups go through Hilt.
 */
package com.selvetia.totogaming.application.deposit.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.deposit.history.DepositHistoryListener;
import app.dialog2.BaseListFragment;

abstract class BaseHiltFragment<B extends ViewDataBinding> extends BaseListFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private final Object componentLock = new Object();
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Read once from the Hilt flag; when true, getContext keeps returning the existing wrapper after
   * the fragment's own context has become null.
   */
  private boolean useParentContext;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns the Hilt component context wrapping the fragment's own context
  @Override
  public Context getContext() {
    // Null while detached, unless the flag captured at the first wrap says to keep handing out the
    // existing wrapper.
    if (super.getContext() == null && !useParentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning onto a wrapper, rather than using the inflater as is, makes views inflated through
    // it see the Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // A repeated attach is allowed only to the same activity the existing wrapper belongs to;
    // otherwise it fails with the message below.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentContext();

    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both onAttach overloads inject; the injected flag turns the second call into a no-op when
    // both run.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that two threads racing past the first check still build
        // only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DepositHistoryListener) generatedComponent()).onResult((DepositHistoryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
