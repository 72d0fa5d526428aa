/*
 * Gives typed access to the registration complete screen: a toolbar, an icon, title and subtitle
 * texts, and two buttons. It holds no bound variables, so callers set texts and click handlers
 * through the public final fields. inflate builds fragment_registration_complete through the data
 * binding library. The three-argument form passes the default binding component to the deprecated
 * four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class RegistrationCompleteBinding extends ViewDataBinding {

    /**
     * firstButton and secondButton share a type and follow constructor order, so arguments passed
     * in the wrong order bind silently to the wrong field.
     */
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final MaterialToolbar toolbar;

    protected RegistrationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialButton firstButton, MaterialButton secondButton,
                                          ImageView icon, TextView titleView, TextView subtitleView,
                                          MaterialToolbar toolbar) {
        // ViewDataBinding gets the component, root and field count before the six views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // Same result as the overload below called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for
        // fragment_registration_complete is not of this type.
        return (RegistrationCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_complete, root, attachToRoot, component);
    }
}
