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
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds typed references to the views of a form layout: first and last name, email, phone,
 * password and confirmation input layouts, a hint, a title, a submit button, a loading container
 * and a toolbar. A static inflate method inflates the layout and yields a concrete binding whose
 * constructor stores each of the thirteen views once in a final field. The class declares no
 * bindable variables, so callers read and update these views directly through the fields.
 */
public abstract class CupisPassportBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomTextInputLayout firstNameLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final CustomTextInputLayout lastNameLayout;

    @NonNull
    public final LoadingContainerView loadingView;

    @NonNull
    public final CustomTextInputLayout emailLayout;

    @NonNull
    public final BonusSpinnerView progressBinding;

    @NonNull
    public final CustomTextInputLayout phoneLayout;

    @NonNull
    public final CustomTextInputLayout passwordLayout;

    @NonNull
    public final CustomTextInputLayout confirmLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Each view argument is assigned to the field of the same name, and since the fields are
     * final, a binding cannot be pointed at another view tree after construction.
     */
    protected CupisPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton submitButton, ConstraintLayout rootLayout,
            CustomTextInputLayout firstNameLayout, TextView hintText,
            CustomTextInputLayout lastNameLayout, LoadingContainerView loadingView,
            CustomTextInputLayout emailLayout, BonusSpinnerView progressBinding,
            CustomTextInputLayout phoneLayout, CustomTextInputLayout passwordLayout,
            CustomTextInputLayout confirmLayout,
            MaterialTextView titleText, MaterialToolbar toolbar) {
        // The base class records the binding component, root view and observable-field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.firstNameLayout = firstNameLayout;
        this.hintText = hintText;
        this.lastNameLayout = lastNameLayout;
        this.loadingView = loadingView;
        this.emailLayout = emailLayout;
        this.progressBinding = progressBinding;
        this.phoneLayout = phoneLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CupisPassportBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the caller need not supply one to
        // get the registered binding adapters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CupisPassportBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the passport form layout resource and returns its binding, and
        // the cast relies on that layout's binding being this type.
        return (CupisPassportBinding)ViewDataBinding.inflateInternal(inflater,
                com.xlivebet.sport.R.layout.fragment_cupis_passport, root, attachToRoot, component);
    }
}
