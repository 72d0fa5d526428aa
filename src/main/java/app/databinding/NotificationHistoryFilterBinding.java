/*
 * Gives typed access to the notification history filter screen: a toolbar, an apply button, a
 * loading container and two text inputs. Each input has its own StateTextInputLayout field. It
 * declares no bound variables, so callers read and write the inputs through the final fields. The
 * short inflate supplies the default binding component. The deprecated one inflates
 * fragment_notification_history_filter through ViewDataBinding.inflateInternal and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class NotificationHistoryFilterBinding extends ViewDataBinding {

    @NonNull
    public final StateTextInputLayout inputLayout;
    @NonNull
    public final CustomTextInputEditText input;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final LoadingContainerView loadingContainer;
    @NonNull
    public final StateTextInputLayout secondInputLayout;
    @NonNull
    public final CustomTextInputEditText secondInput;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * inputLayout and secondInputLayout share a type, as do input and secondInput, so the compiler
     * cannot catch arguments passed in the wrong order.
     */
    protected NotificationHistoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               StateTextInputLayout inputLayout, CustomTextInputEditText input,
                                               MaterialButton applyButton, LoadingContainerView loadingContainer,
                                               StateTextInputLayout secondInputLayout, CustomTextInputEditText secondInput,
                                               MaterialToolbar toolbar) {
        // ViewDataBinding receives its arguments first; each final field is then assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.input = input;
        this.applyButton = applyButton;
        this.loadingContainer = loadingContainer;
        this.secondInputLayout = secondInputLayout;
        this.secondInput = secondInput;
        this.toolbar = toolbar;
    }

    @NonNull
    public static NotificationHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot) {
        // Same result as the overload below called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding built for fragment_notification_history_filter
        // is not a NotificationHistoryFilterBinding.
        return (NotificationHistoryFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_history_filter, root, attachToRoot, component);
    }
}
