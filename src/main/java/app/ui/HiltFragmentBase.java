/*
 * Connects a fragment to Hilt dependency injection. It wraps the host context for the fragment's
 * component, supplies Hilt's default view model factory, and creates the component manager on
 * first use. Each onAttach variant builds the wrapper and then injects exactly once. getContext
 * and onGetLayoutInflater hand out wrappers bound to this fragment. Injection casts the instance
 * to PaymentOptionsFragment, so that is the subclass this base serves.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.dialog2.BaseMvvmFragment;

abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseMvvmFragment<T>
        implements GeneratedComponentManagerHolder {
  /**
   * Built once, lazily, from the host context. Every later getContext call returns this same
   * wrapper.
   */
  private ContextWrapper contextWrapper;
  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. getContext returns
   * null only when the host context is null and this flag is false.
   */
  private boolean hiltAvailable;
  /**
   * volatile, so a thread skipping the lock in componentManager still sees a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();
  /**
   * Guards injectIfNeeded, so a fragment attached more than once is injected only once.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets ViewModelProvider(this) create Hilt view models by wrapping the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hiltAvailable) {
      return null;
    }
    // Hand out the Hilt context wrapper instead of the host context.
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so inflated views see it
    // instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second check under the lock stops two racing threads from each
    // creating a manager.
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
   * Creates a new component manager that is stored in the fragment.
   *
   * <p>This can be overridden to create some other component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment= */ this);
  }

  /**
   * Throws ClassCastException if the component does not implement PaymentOptionsFragmentInjector
   * or this instance is not a PaymentOptionsFragment.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((PaymentOptionsFragmentInjector) generatedComponent())
          .injectPaymentOptionsFragment((PaymentOptionsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
