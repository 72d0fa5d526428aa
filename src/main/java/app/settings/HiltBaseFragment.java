package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ck.c_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class  HiltBaseFragment <T extends ViewDataBinding>
        extends BaseToolbarFragment<T>
        implements ck.b_2 {
    /**
     * Volatile so the double-checked creation publishes a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper componentContext;

    private boolean hiltInjected;

    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            // Built once; later attaches reuse it, which the check in U2 relies on.
            componentContext = FragmentComponentManager.createContextWrapper(super.Y1(), this);
            hiltInjected = xj.a_2.a(super.Y1());
        }
    }

    @Override
    public ViewModelProvider.Factory R() {
        return ak.a_2.b(this, super.R());
    }

    @Override
    public void U2(Activity activity) {
        super.U2(activity);
        ContextWrapper contextWrapper = componentContext;

        // Reattaching to a different activity would leave a stale component context, so it is
        // rejected.
        c_2.c(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public void V2(Context context) {
        super.V2(context);
        initComponentContext();

        injectIfNeeded();
    }

    @Override
    public Context Y1() {
        // Before attach there is no base context, and wrapping would fail, so null is returned.
        if (super.Y1() == null && !hiltInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
    
    @Override
    public LayoutInflater h3(Bundle savedInstanceState) {
        LayoutInflater inflater = super.h3(savedInstanceState);
        // Inflated views get a wrapper so Hilt can inject into them.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    // Obtain the generated component directly from the component manager
    @Override
    public final Object t() {
        return getComponentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so a second attach callback cannot inject twice.
            injected = true;
            ((FragmentInjector) t()).inject((SettingsNotificationsFragment) ck.d_2.a(this));
        }
    }
}
