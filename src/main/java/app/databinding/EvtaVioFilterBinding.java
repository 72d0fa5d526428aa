/*
 * Gives typed access to the views of the fragment_my_bets_filter layout: an apply button, a
 * toolbar and several text inputs and input layouts. No binding variables are declared, so the
 * class only carries view references set once in the constructor. The three-argument inflate
 * forwards the default binding component to the four-argument overload, which inflates the layout
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class EvtaVioFilterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton applyButton;

    @NonNull
    public final CustomTextInputEditText searchInput;

    @NonNull
    public final StateTextInputLayout startDateLayout;

    /**
     * Typed as CustomTextInputLayout while the other layouts are StateTextInputLayout, so callers
     * must use that type's methods here.
     */
    @NonNull
    public final CustomTextInputLayout endDateLayout;

    @NonNull
    public final CustomTextInputEditText amountInput;

    @NonNull
    public final StateTextInputLayout minAmountLayout;

    @NonNull
    public final CustomTextInputEditText maxAmountInput;

    @NonNull
    public final StateTextInputLayout oddsLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameter order matches field order; swapping two arguments of the same type would still
     * compile but would wire the wrong view to a field.
     */
    protected EvtaVioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton applyButton, CustomTextInputEditText searchInput,
            StateTextInputLayout startDateLayout, CustomTextInputLayout endDateLayout,
            CustomTextInputEditText amountInput, StateTextInputLayout minAmountLayout,
            CustomTextInputEditText maxAmountInput, StateTextInputLayout oddsLayout,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.searchInput = searchInput;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.amountInput = amountInput;
        this.minAmountLayout = minAmountLayout;
        this.maxAmountInput = maxAmountInput;
        this.oddsLayout = oddsLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static EvtaVioFilterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument call with DataBindingUtil.getDefaultComponent(), which may be
        // null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EvtaVioFilterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding produced for fragment_my_bets_filter; the cast throws if that layout
        // maps to another binding class.
        return (EvtaVioFilterBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_my_bets_filter, root, attachToRoot, bindingComponent);
    }
}
