package app.callus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseBindingFragment;

/**
 * Hilt base for the call-back fragment: it builds the component, wraps the context and injects
 * once.
 */
abstract class CallBackBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  // The lazily-created Hilt component manager for this fragment instance.
  private volatile FragmentComponentManager componentManager;

  // The caller lock of the component creation.
  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean contextFromParent;

  private boolean injectionDone = false;

  /**
   * Injects this fragment through its generated component, at most once.
   */
  protected void injectOnce() {
    // Both onAttach overloads can run for one attach, so the flag stops a second injection.
    if (!injectionDone) {
      injectionDone = true;
      ((CallBackFragmentComponent) generatedComponent()).inject((CallBackFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the Hilt component manager for the current Fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the volatile field makes a manager built on one thread visible to
    // the others.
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
   * Creates the Hilt component manager. Override to provide a custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when the fragment is attached to an activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The use of `==` (as opposed to `equals`) is intentional here because, we want the contexts
    // to be exactly the same instance.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
    );
    ensureContext();
    injectOnce();
  }

  /**
   * Called when the fragment is attached to a context.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the fix flag keeps the parent context in use.
    if (super.getContext() == null && !contextFromParent) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapped context, so views inflated here can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
