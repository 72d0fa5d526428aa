/*
 * Binds one row of a settings sub-list. The row's CheckedTextView shows the SettingsOption's name
 * and is checked when the option reports itself selected. setOption marks bit 0x1 and asks for a
 * rebind. executeBindings takes the flags, reads both values from the option, and writes the text
 * and checked state together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

/**
 * The binding DataBinderMapperImpl makes for layout/item_sub_settings_list_0, on top of ItemSettingsOptionBinding. The root is
 * bindings[0]; the option's name is bindings[1] (tag binding_1), checked when the option is the selected one.
 */
public class ItemSubSettingsListBinding extends ItemSettingsOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (option), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    @NonNull
    private final CheckedTextView mboundView1;

    public ItemSubSettingsListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the CheckedTextView. The base class receives no views, so this
        // class holds the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSubSettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((View) bindings[0]).setTag(null);
        // Kept as a private field because ItemSettingsOptionBinding is given no view to carry it.
        this.mboundView1 = (CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id setOption notifies with is handled; a value that is not a SettingsOption
        // fails the cast.
        if (487 == variableId) {
            setOption((SettingsOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOption(SettingsOption option) {
        this.option = option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsOption option = this.option;
        String name = null;
        // These defaults apply when the option is null: the text is cleared and the view
        // unchecked. A row bound again with null therefore does not keep the previous option's
        // state.
        boolean selected = false;
        // The option is read only when bit 0x1 or 0x2 is set and it is not null, so no call is
        // made on a null option.
        if ((dirtyFlags & 0x3L) != 0 && option != null) {
            name = option.getName();
            selected = option.isSelected();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            this.mboundView1.setChecked(selected);
        }
    }
}
