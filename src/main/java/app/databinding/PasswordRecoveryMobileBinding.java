package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Gives typed access to the seven views of the mobile password recovery layout: a submit button, a
 * loading container, mobile and code input layouts, a message text and a toolbar in a constraint
 * root. A static inflate method inflates the layout and returns a concrete binding whose
 * constructor stores each view once in a final field. The class declares no bindable variables, so
 * the caller reads the inputs and updates the message and loading state directly through these
 * fields.
 */
public abstract class PasswordRecoveryMobileBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LoadingContainerView loadingView;

    @NonNull
    public final CustomTextInputLayout mobileLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final CustomTextInputLayout codeLayout;

    /**
     * Every view is assigned to its matching final field after the base constructor runs, so none
     * can be swapped for another view later.
     */
    protected PasswordRecoveryMobileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton submitButton, ConstraintLayout rootLayout,
            LoadingContainerView loadingView, CustomTextInputLayout mobileLayout,
            TextView messageText,
            MaterialToolbar toolbar, CustomTextInputLayout codeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.mobileLayout = mobileLayout;
        this.messageText = messageText;
        this.toolbar = toolbar;
        this.codeLayout = codeLayout;
    }

    @NonNull
    public static PasswordRecoveryMobileBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so registered binding adapters still apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordRecoveryMobileBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the mobile password recovery layout resource, and the cast
        // holds because that layout's binding is this type.
        return (PasswordRecoveryMobileBinding)ViewDataBinding.inflateInternal(inflater,
                com.xlivebet.sport.R.layout.fragment_password_recovery_mobile, root, attachToRoot, component);
    }
}
