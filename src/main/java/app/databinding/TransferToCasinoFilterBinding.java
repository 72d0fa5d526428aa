/*
 * Gives typed access to the transfer-to-casino filter screen: a toolbar, a save button, and start
 * and end inputs with their StateTextInputLayout fields. There are no bound variables, so callers
 * read the two inputs directly through the final fields. inflate creates
 * fragment_transfer_to_casino_filter through the data binding library. The three-argument form
 * passes the default binding component to the deprecated four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class TransferToCasinoFilterBinding extends ViewDataBinding {

    @NonNull
    public final StateTextInputLayout startLayout;
    @NonNull
    public final StateTextInputLayout endLayout;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final CustomTextInputEditText startInput;
    @NonNull
    public final CustomTextInputEditText endInput;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The order is both layouts, the button, both inputs, then the toolbar. The start and end
     * views share types, so a subclass that swaps them still compiles but gives each field the
     * other view.
     */
    protected TransferToCasinoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            StateTextInputLayout startLayout, StateTextInputLayout endLayout,
                                            MaterialButton saveButton, CustomTextInputEditText startInput,
                                            CustomTextInputEditText endInput, MaterialToolbar toolbar) {
        // ViewDataBinding receives its arguments before the six final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.saveButton = saveButton;
        this.startInput = startInput;
        this.endInput = endInput;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TransferToCasinoFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        // Same result as the overload below called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransferToCasinoFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding built for fragment_transfer_to_casino_filter is
        // not a TransferToCasinoFilterBinding.
        return (TransferToCasinoFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_to_casino_filter, root, attachToRoot, component);
    }
}
