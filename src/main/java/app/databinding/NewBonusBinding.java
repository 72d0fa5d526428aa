package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * Gives typed access to the six views of the new bonus layout: two input layouts, each paired with
 * its own edit text, and two lists. A static inflate method inflates the layout and returns a
 * concrete binding whose constructor fills the final fields. No bindable variables exist here, so
 * text is read from the edit texts and list contents are set through adapters on the two recycler
 * views.
 */
public abstract class NewBonusBinding extends ViewDataBinding {
    @NonNull
    public final StateTextInputLayout nameLayout;

    @NonNull
    public final CustomTextInputEditText nameInput;

    @NonNull
    public final StateTextInputLayout codeLayout;

    @NonNull
    public final CustomTextInputEditText codeInput;

    @NonNull
    public final RecyclerView bonusList;

    @NonNull
    public final RecyclerView optionsList;

    /**
     * Each layout and its edit text arrive as adjacent arguments and are stored separately, so
     * reading an input never requires a lookup from its layout.
     */
    protected NewBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StateTextInputLayout nameLayout, CustomTextInputEditText nameInput,
            StateTextInputLayout codeLayout, CustomTextInputEditText codeInput,
            RecyclerView bonusList, RecyclerView optionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.codeLayout = codeLayout;
        this.codeInput = codeInput;
        this.bonusList = bonusList;
        this.optionsList = optionsList;
    }

    @NonNull
    public static NewBonusBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so the caller need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewBonusBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the new bonus layout resource, and the cast holds because that
        // layout's binding is this type.
        return (NewBonusBinding)ViewDataBinding.inflateInternal(inflater,
                com.xlivebet.sport.R.layout.fragment_new_bonus, root, attachToRoot, component);
    }
}
