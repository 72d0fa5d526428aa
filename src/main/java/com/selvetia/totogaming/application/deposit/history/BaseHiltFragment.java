package com.selvetia.totogaming.application.deposit.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.e_2;

import app.deposit.history.DepositHistoryListener;
import app.dialog2.BaseListFragment;

/**
 * Wraps the fragment context and inflater in a Hilt component context and injects once on attach.
 */
abstract class BaseHiltFragment<B extends ViewDataBinding> extends BaseListFragment<B> implements ck.b_2 {
  private ContextWrapper componentContext;
  private final Object componentLock = new Object();
  private volatile e_2 componentManager;
  private boolean useParentContext;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = e_2.b(super.getContext(), this);
      useParentContext = xj.a_2.a(super.getContext());
    }
  }

  // Returns the Hilt component context wrapping the fragment's own context
  @Override
  public Context getContext() {
    // Returns null when the fragment is detached, unless the parent context is to be used.
    if (super.getContext() == null && !useParentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(e_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // Fails when a retained fragment is attached again to a different activity than its stored
    // context.
    ck.c_2.c(
        wrapper == null || e_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
  public final Object t() {
    return getComponentManager().t();
  }

  public final e_2 getComponentManager() {
    // Double-checked locking; the volatile field ensures other threads see a fully created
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

  protected e_2 createComponentManager() {
    return new e_2(this);
  }

  protected void inject() {
    // The flag keeps repeated onAttach calls from injecting twice.
    if (!injected) {
      injected = true;
      ((DepositHistoryListener) t()).onResult((DepositHistoryFragment) ck.d_2.a(this));
    }
  }

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ak.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

}
