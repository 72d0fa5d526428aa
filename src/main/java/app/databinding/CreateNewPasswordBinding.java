/*
 * Gives typed access to the views of the create-new-password form: a submit button, three text
 * inputs, error and hint texts, a toolbar and a loading container. It also declares the values a
 * concrete binding accepts through setClickListener, setHint and setMode, and keeps the click
 * listener, title and mode in protected fields. inflate builds the form from
 * fragment_create_new_password.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class CreateNewPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LoadingContainerView loadingContainer;

    @NonNull
    public final CustomTextInputLayout firstInput;

    @NonNull
    public final CustomTextInputLayout secondInput;

    @NonNull
    public final CustomTextInputLayout thirdInput;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stored for the concrete binding to apply; this class itself never reads clickListener or
     * mode.
     */
    protected View.OnClickListener clickListener;

    protected String title;

    protected int mode;

    /**
     * The three input fields share a type, so swapping them at a call site would compile but bind
     * the wrong views.
     */
    protected CreateNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, LoadingContainerView loadingContainer, CustomTextInputLayout firstInput, CustomTextInputLayout secondInput, CustomTextInputLayout thirdInput, TextView errorText, TextView hintText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.loadingContainer = loadingContainer;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.errorText = errorText;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    @NonNull
    public static CreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_create_new_password, root, attachToRoot, component);
    }

    /**
     * Returns whatever title currently holds. Nothing in this class writes it, so it is null
     * unless a subclass sets it.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Implemented by the concrete binding, which decides how the hint and the mode reach the
     * views.
     */
    public abstract void setHint(String hint);

    public abstract void setMode(int mode);
}
