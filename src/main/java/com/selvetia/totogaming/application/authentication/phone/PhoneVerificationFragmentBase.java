/*
 * Supplies dependency injection to a data-binding fragment. A component from a lazily built
 * FragmentComponentManager receives this fragment, cast to PhoneVerificationFragment, through
 * onPhoneVerification on the first attach. Each onAttach overload first makes sure the wrapped
 * context exists and then injects, in that order. getContext, layout inflation and the default
 * view model factory are all routed through this fragment's component. The component manager is
 * created under a lock and published through a volatile field; the other fields are plain and set
 * on the lifecycle calls.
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

import phoneauth.PhoneVerificationCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the fragment cast in inject(); that fragment has to extend this class.
 */
abstract class PhoneVerificationFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapped around this fragment; set once in ensureContext. It is also what
   * onAttach(Activity) compares a new activity against.
   */
  private ContextWrapper componentContext;

  /**
   * Once true, getContext returns the cached wrapper even when super.getContext() is null after
   * detach.
   */
  private boolean hasHiltContext;

  /**
   * Stays null until componentManager() is first called; the unlocked null check reads it through
   * volatile.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Not cleared anywhere, so a later attach of the same instance skips injection.
   */
  private boolean injected = false;

  /**
   * The wrapper is made once; the first host context is kept.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only on the first wrap and kept for getContext() after that.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // Set first, so repeated attach calls inject a single time.
    if (!injected) {
      injected = true;
      ((PhoneVerificationCallback) generatedComponent()).onPhoneVerification((PhoneVerificationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * DefaultViewModelFactories gets the superclass factory as its fallback and returns the factory
   * used for view models requested without one.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Attaching again is allowed only to the same activity as the cached wrapper.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  /**
   * This overload does no activity comparison; a wrapper built on an earlier attach is kept
   * unchanged.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach this returns null unless hasHiltContext; no wrapper is created then.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a context tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The first call creates the manager through componentManager(); inject() depends on this during
   * attach.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazy, double-checked; volatile lets all threads see the one manager.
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
   * Runs once, under componentLock; overridable.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
