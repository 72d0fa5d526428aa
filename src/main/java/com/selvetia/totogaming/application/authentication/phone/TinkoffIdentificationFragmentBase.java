/*
 * Injects dependencies into a data-binding fragment. The component comes from a
 * FragmentComponentManager created on first use, and its onTinkoffIdentification receives this
 * fragment, cast to TinkoffIdentificationFragment, during the first attach. The context wrapper is
 * built before injection in both onAttach overloads and then reused by getContext. The inflater
 * and default view model factory are also bound to this fragment's component. The manager is the
 * one field made visible across threads; the wrapper, its flag and the injection flag are plain
 * fields.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import phoneauth.TinkoffIdentificationCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the fragment cast in inject(); that fragment must extend this class.
 */
abstract class TinkoffIdentificationFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Wrapper of the first host context with this fragment; onAttach(Activity) uses it to check that
   * a repeat attach has the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * If true, getContext still returns the wrapper after super.getContext() has gone null.
   */
  private boolean hasHiltContext;

  /**
   * Null until the first componentManager() call; the volatile read lets the unlocked check see a
   * manager set by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stays true for the instance's lifetime, so re-attaching never injects again.
   */
  private boolean injected = false;

  /**
   * The wrapper is created once and keeps the first host context.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken when the wrapper is built, then fixed for getContext().
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // Marked before injecting, so both onAttach overloads inject only once.
    if (!injected) {
      injected = true;
      ((TinkoffIdentificationCallback) generatedComponent()).onTinkoffIdentification((TinkoffIdentificationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The superclass factory becomes the delegate of the factory DefaultViewModelFactories returns;
   * that result is used for view models requested without a factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach must target the activity the existing wrapper came from.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  /**
   * Performs no activity check; if a wrapper already exists it is kept, so the first host context
   * remains in use.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Null before attach unless hasHiltContext; in that case no wrapper is built.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a context carrying this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the manager on first use via componentManager(); inject() calls this during the first
   * attach.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked lazy init; volatile publishes one shared manager.
   */
  @Override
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
   * Called at most once, under componentLock; may be overridden.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
