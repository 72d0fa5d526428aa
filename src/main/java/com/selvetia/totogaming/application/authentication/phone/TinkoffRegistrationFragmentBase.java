/*
 * Provides dependency injection for a data-binding fragment. A FragmentComponentManager, made on
 * first use, yields the component, whose onTinkoffRegistration receives this fragment cast to
 * TinkoffRegistrationFragment when it first attaches. Each onAttach overload builds the context
 * wrapper before injecting, so the component has a wrapped context to work with. getContext,
 * layout inflation and the default view model factory are then all served through this fragment's
 * component. Only the manager field is published across threads; the wrapper, its flag and the
 * injection flag are ordinary fields set during attach.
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

import phoneauth.TinkoffRegistrationCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the fragment cast in inject(); that fragment has to extend this class.
 */
abstract class TinkoffRegistrationFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * This fragment's wrapper around the first host context; onAttach(Activity) compares a new
   * activity with the one it holds.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext returns componentContext even after super.getContext() turns null.
   */
  private boolean hasHiltContext;

  /**
   * Null until componentManager() runs for the first time; it is volatile so the lock-free check
   * sees a published value.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Never cleared, so a second attach of this instance does not inject.
   */
  private boolean injected = false;

  /**
   * Creates the wrapper once; the first host context is kept afterward.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken only when the wrapper is built, and then fixed for getContext().
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // Set before injecting, so repeated attach calls skip a second injection.
    if (!injected) {
      injected = true;
      ((TinkoffRegistrationCallback) generatedComponent()).onTinkoffRegistration((TinkoffRegistrationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Gives DefaultViewModelFactories the superclass factory as its fallback; the returned factory
   * serves view models requested without one.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach must be to the same activity the cached wrapper holds.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  /**
   * No activity comparison happens here; an already built wrapper is reused, keeping the first
   * host context.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // No context before attach unless hasHiltContext is true; then nothing is built.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layout inflation gets a context bound to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * componentManager() builds the manager on the first call; inject() depends on that during
   * attach.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked lazy creation; volatile lets every thread see the manager once it is set.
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
   * Called once under componentLock; subclasses may replace it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
