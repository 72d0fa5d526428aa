/*
 * Connects a BaseBindingFragment subclass to Hilt. Each attach wraps the host context once with
 * this fragment's component and then injects CupisInnFragment through the generated component cast
 * to CupisInnCallback. A single component manager, created lazily under componentLock, backs
 * generatedComponent(), inject() and the view-model factory. getContext() and onGetLayoutInflater
 * return wrapped contexts, so views and callers reach the fragment's component.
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

import phoneauth.CupisInnCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the fragment named in inject(); the fragment needs this as its superclass for the
 * cast there to hold.
 */
abstract class CupisInnFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once on the first attach; onAttach(Activity) later compares its activity with the one
   * being attached.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false before the first wrap, so getContext() returns null until attach; if set,
   * getContext() still returns the cached wrapper after super.getContext() becomes null.
   */
  private boolean hasHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Never cleared, so even a detach and reattach does not inject a second time.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper once; later calls keep the first one even if the host changes.
   */
  private void ensureContext() {
    if (componentContext == null) {
      // Wraps super.getContext(), not getContext(), which would call back into ensureContext and
      // recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read on first wrap only, so getContext() keeps this answer for the life of the fragment.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // The flag is set before the component call, so both onAttach overloads firing inject only
    // once.
    if (!injected) {
      injected = true;
      ((CupisInnCallback) generatedComponent()).onCupisInn((CupisInnFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns Hilt's factory built around the superclass factory, which still serves view models
    // that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach is allowed only to the same activity as the cached wrapper; any other
    // activity fails here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // When super.onAttach(context) reaches onAttach(Activity), as the androidx Fragment does for
    // an activity host, the work below has already happened and is skipped by the null check and
    // the injected flag.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach this returns null and builds no wrapper, unless hasHiltContext is set.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment, not just to the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager; inject() casts the result to CupisInnCallback, so the
    // component must implement it.
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked lazy init; volatile makes the first-created manager visible to every thread.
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
   * Called at most once, under componentLock; subclasses may return another manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
