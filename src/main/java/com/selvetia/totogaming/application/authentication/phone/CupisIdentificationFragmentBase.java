/*
 * Hooks a data-binding fragment into Hilt. On attach it wraps the host context with this
 * fragment's component, then has the generated component, cast to CupisIdentificationCallback,
 * inject CupisIdentificationFragment. One lazily built component manager serves
 * generatedComponent(), inject() and the view-model factory. getContext() and the inflater hand
 * out wrappers, so callers and inflated views see that component.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dialog2.BaseMvvmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import phoneauth.CupisIdentificationCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the fragment named in inject(); that fragment must extend this class for the cast
 * there to succeed.
 */
abstract class CupisIdentificationFragmentBase<T extends ViewDataBinding> extends BaseMvvmFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Read by getContext() and by the activity check in onAttach(Activity); after the first attach
   * it is never replaced.
   */
  private ContextWrapper componentContext;

  /**
   * False until the first wrap, so getContext() returns null before any attach; once true,
   * getContext() keeps returning the cached wrapper even after super.getContext() turns null.
   */
  private boolean hasHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Never reset, so an instance is injected once even if it is detached and attached again.
   */
  private boolean injected = false;

  /**
   * The wrapper is made once and kept, even across a later attach.
   */
  private void ensureContext() {
    if (componentContext == null) {
      // super.getContext() is used here because this class's getContext() calls ensureContext and
      // would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only on the first wrap, so getContext() keeps using this value.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Attaching again is allowed only to the activity the cached wrapper came from.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // If super.onAttach(context) forwards to onAttach(Activity), as the androidx Fragment does for
    // an activity host, the check and injection already ran there and the next two calls do
    // nothing.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Null before attach unless hasHiltContext is set; in that case no wrapper is built.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views get inflated with a context that carries this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazy, double-checked; volatile publishes one manager to all threads.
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
   * Runs at most once, under componentLock; may be overridden.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Expects ensureContext to have run first; the component must implement
   * CupisIdentificationCallback, or the cast throws ClassCastException.
   */
  protected void inject() {
    // The flag is set first, so the two onAttach overloads inject only once.
    if (!injected) {
      injected = true;
      ((CupisIdentificationCallback) generatedComponent()).onCupisIdentification((CupisIdentificationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
