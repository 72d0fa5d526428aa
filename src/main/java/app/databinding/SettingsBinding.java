/*
 * Gives typed access to the settings screen: a FrameLayout container, a RecyclerView, and panel, a
 * nested binding of type ToolbarSearchBinding. inflate builds fragment_settings through the data
 * binding library and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xlivebet.sport.R;

public abstract class SettingsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * panel is a binding object rather than a View, so its views are reached through its own
     * fields.
     */
    @NonNull
    public final ToolbarSearchBinding panel;

    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout container, RecyclerView recyclerView, ToolbarSearchBinding panel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.panel = panel;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
                                          ViewGroup root, boolean attachToRoot) {
        // Same result as the overload below called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
                                          ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the created binding is not a SettingsBinding.
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }
}
