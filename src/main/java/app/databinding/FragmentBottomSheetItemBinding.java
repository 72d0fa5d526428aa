/*
 * Shows one editable field in a bottom sheet, using two buttons and a CustomTextInputLayout. A
 * FieldEditor.FieldModel variable named item decides the layout's hint and maximum length.
 * setItem, or setVariable with id 183, stores the model, sets bit 0x1L, reports the property
 * change and schedules a pass. invalidateAll sets 0x2L instead. executeBindings reacts to either
 * bit by reading the current item and updating the input layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.FieldEditor;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_bottom_sheet_item_0, on top of BottomSheetItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentBottomSheetItemBinding extends BottomSheetItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (item), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentBottomSheetItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus the two buttons and the input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBottomSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (CustomTextInputLayout) bindings[3]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.inputLayout.setTag(null);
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
        // 183 is the same id that setItem passes to notifyPropertyChanged, so both routes update
        // the same variable.
        if (183 == variableId) {
            setItem((FieldEditor.FieldModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(FieldEditor.FieldModel item) {
        // The field is written before the flag is set, so a pass triggered by this call sees the
        // new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn about the change right away, before the scheduled pass
        // applies it to the views.
        notifyPropertyChanged(183);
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
        FieldEditor.FieldModel item = this.item;
        // Either bit triggers an update; with a null item nothing is written, so the input layout
        // keeps whatever hint and max length it had.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // The field is named by its label, or by its hint resource when it has no label.
            this.inputLayout.setHint(item.getLabel() != null || item.getHint() == 0
                    ? item.getLabel() : getRoot().getResources().getString(item.getHint()));
            // A max length of 0 or less is ignored and leaves the earlier limit in place. For
            // example, an item with 20 sets 20, and a later item with 0 leaves it at 20.
            if (item.getMaxLength() > 0) {
                this.inputLayout.setMaxLength(item.getMaxLength());
            }
        }
    }
}
