/*
 * Holds typed references to the views of the phone-authentication layout, so code can reach them
 * without looking each one up. A caller gets an instance through inflate, which builds the
 * layout's view tree and returns the binding over it. The six final view fields are set once in
 * the constructor and never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class AuthenticationWithPhoneBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LoadingContainerView loadingContainer;

    @NonNull
    public final CustomTextInputLayout phoneInput;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Receives views already found in the inflated tree. _localFieldCount goes straight to
     * ViewDataBinding, which uses it to size its tracking of observed fields; this binding passes
     * what it is given.
     */
    protected AuthenticationWithPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, LinearLayout container, ImageView icon, LoadingContainerView loadingContainer, CustomTextInputLayout phoneInput, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.loadingContainer = loadingContainer;
        this.phoneInput = phoneInput;
        this.toolbar = toolbar;
    }

    /**
     * Fills in the default binding component from DataBindingUtil so callers need not supply one.
     * When root is non-null and attachToRoot is true, the new view is added to root.
     */
    @NonNull
    public static AuthenticationWithPhoneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthenticationWithPhoneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_authentication_with_phone and lets ViewDataBinding create the binding
        // for that layout.
        return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_authentication_with_phone, root, attachToRoot, component);
    }
}
