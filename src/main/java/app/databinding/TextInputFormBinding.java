/*
 * Holds the views of a form: a save button, a layout, two text inputs with their
 * StateTextInputLayout wrappers, a third CustomTextInputLayout, an icon and a toolbar. It declares
 * no binding variables and no inflate methods, so it only passes three arguments to
 * ViewDataBinding and keeps the nine views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class TextInputFormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final LinearLayout layout;

    /**
     * firstInput and secondInput share a type, so only the constructor's argument order tells them
     * apart.
     */
    @NonNull
    public final CustomTextInputEditText firstInput;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CustomTextInputEditText secondInput;

    @NonNull
    public final StateTextInputLayout firstInputLayout;

    @NonNull
    public final StateTextInputLayout secondInputLayout;

    /**
     * Unlike the other two input layouts this one is a CustomTextInputLayout, and no matching edit
     * text field is declared for it.
     */
    @NonNull
    public final CustomTextInputLayout thirdInputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton saveButton, LinearLayout layout, CustomTextInputEditText firstInput,
            ImageView icon, CustomTextInputEditText secondInput,
            StateTextInputLayout firstInputLayout, StateTextInputLayout secondInputLayout,
            CustomTextInputLayout thirdInputLayout, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.layout = layout;
        this.firstInput = firstInput;
        this.icon = icon;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.toolbar = toolbar;
    }
}
