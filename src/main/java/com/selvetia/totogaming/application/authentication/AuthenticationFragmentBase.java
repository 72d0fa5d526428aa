/*
 * Adds dependency injection to the authentication fragment through a Hilt fragment component
 * manager. Attaching creates a context wrapper tied to the fragment and then injects once.
 * getContext and the layout inflater hand out that wrapper, so lookups and inflated views see the
 * fragment's component. The component manager is created lazily and shared by generatedComponent
 * and inject.
 */
package com.selvetia.totogaming.application.authentication;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dialog2.BaseMvvmFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class AuthenticationFragmentBase<T extends ViewDataBinding> extends BaseMvvmFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set only together with the wrapper, so it stays false until the first attach.
   */
  private boolean contextWrapperReady;

  private boolean injected = false;

  private void ensureContextWrapper() {
    // Builds the wrapper once; later attaches reuse it, which is why onAttach(Activity) checks
    // that the activity still matches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedParent = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; a different one
    // fails with the retained-fragment message.
    Preconditions.checkState(wrappedParent == null
        || FragmentComponentManager.findActivity(wrappedParent) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // inject is flag-guarded, so reaching it from both onAttach overloads injects only once.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless FragmentGetContextFix.isFragmentGetContextFixDisabled reported the context as usable, so callers must
    // still check for null.
    if (super.getContext() == null && !contextWrapperReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper context makes views inflated by this fragment see the
    // fragment's component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  private volatile FragmentComponentManager componentManager;

  private final Object managerLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation: the volatile field plus the lock keep one manager per fragment
    // across threads.
    if (componentManager == null) {
      synchronized (managerLock) {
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
      // Marks injection done before injecting; the cast requires the concrete fragment to be an
      // AuthenticationFragment.
      injected = true;
      ((AuthenticationFragmentComponent) generatedComponent()).inject((AuthenticationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
