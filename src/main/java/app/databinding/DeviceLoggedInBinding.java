/*
 * Gives typed access to the views of the fragment_dialog_another_device_logged_in layout (two
 * buttons and two text views) plus a click listener variable whose setter a subclass supplies.
 * Callers get an instance through inflate: the three-argument form uses the default binding
 * component and delegates to the four-argument form, which inflates the layout and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DeviceLoggedInBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Null until a subclass assigns it.
     */
    protected View.OnClickListener clickListener;

    protected DeviceLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton positiveButton, MaterialButton negativeButton, TextView messageText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    @NonNull
    public static DeviceLoggedInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // getDefaultComponent returns whatever component was registered app-wide, possibly null,
        // so this behaves like the four-argument call with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLoggedInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while this layout resource yields a DeviceLoggedInBinding; otherwise
        // it throws ClassCastException.
        return (DeviceLoggedInBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_dialog_another_device_logged_in, root, attachToRoot, bindingComponent);
    }
}
