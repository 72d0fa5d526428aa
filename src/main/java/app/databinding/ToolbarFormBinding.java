/*
 * Keeps the views of a form screen: a submit button, two ConstraintLayouts, five
 * CustomTextInputLayout fields, a label and a heading, a loading container, a BonusSpinnerView
 * footer and a toolbar. No binding variables or inflate methods are declared, so the class only
 * forwards three arguments to ViewDataBinding and stores thirteen views once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarFormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All five input layouts share the CustomTextInputLayout type, so only the constructor's
     * argument order maps each name to its view.
     */
    @NonNull
    public final CustomTextInputLayout firstInputLayout;

    @NonNull
    public final TextView label;

    @NonNull
    public final CustomTextInputLayout secondInputLayout;

    @NonNull
    public final LoadingContainerView loadingContainer;

    @NonNull
    public final CustomTextInputLayout thirdInputLayout;

    /**
     * Typed as BonusSpinnerView rather than a platform widget; this class only stores the
     * reference.
     */
    @NonNull
    public final BonusSpinnerView footer;

    @NonNull
    public final CustomTextInputLayout fourthInputLayout;

    @NonNull
    public final CustomTextInputLayout fifthInputLayout;

    @NonNull
    public final MaterialTextView heading;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments interleave input layouts with other views in the same order as the assignments
     * below; keep both in step when adding a view.
     */
    protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton submitButton, ConstraintLayout rootLayout,
            CustomTextInputLayout firstInputLayout, TextView label,
            CustomTextInputLayout secondInputLayout, LoadingContainerView loadingContainer,
            CustomTextInputLayout thirdInputLayout, BonusSpinnerView footer,
            CustomTextInputLayout fourthInputLayout, CustomTextInputLayout fifthInputLayout,
            MaterialTextView heading, ConstraintLayout contentLayout, MaterialToolbar toolbar) {
        // Runs before the assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.firstInputLayout = firstInputLayout;
        this.label = label;
        this.secondInputLayout = secondInputLayout;
        this.loadingContainer = loadingContainer;
        this.thirdInputLayout = thirdInputLayout;
        this.footer = footer;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.heading = heading;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
