/*
 * Holds the views of a jackpot details row and two included stake-info rows, and binds no data of
 * its own. Its work is keeping the two included bindings in step with it. hasPendingBindings
 * reports their pending work, invalidateAll passes on to them, and each pass runs them with
 * executeBindingsOn. The text and image views are only exposed as fields, for other code to fill.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding DataBinderMapperImpl makes for layout/item_jackpot_details_0, on top of JackpotDetailsItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemJackpotDetailsBinding extends JackpotDetailsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Eleven slots: the root and ten views. bindings[1] and bindings[7] hold the two
        // include_stake_info bindings, which become firstRowKey and secondRowKey.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_stake_info", "include_stake_info"}, new int[]{1, 7}, new int[]{com.xlivebet.sport.R.layout.include_stake_info, com.xlivebet.sport.R.layout.include_stake_info});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemJackpotDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemJackpotDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StakeInfoBinding) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (StakeInfoBinding) bindings[7]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[10]
        );
        // The binding_k tags only served mapBindings, so they are cleared once the fields hold the
        // views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        this.secondValueText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        // Registering both rows as children means their rebinds are driven by this binding.
        setContainedBinding(this.firstRowKey);
        setContainedBinding(this.secondRowKey);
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
        // A child's pending work counts as this row's, since only this binding runs the children.
        if (firstRowKey.hasPendingBindings()) {
            return true;
        }
        if (secondRowKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both children are invalidated before the pass is requested, so that pass re-applies them
        // too.
        firstRowKey.invalidateAll();
        secondRowKey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // There are no variables, so every id is rejected.
        variableSet = false;
        return variableSet;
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
        // The children run on every pass even though nothing is dirty here, so changes to their
        // own variables are applied.
        executeBindingsOn(firstRowKey);
        executeBindingsOn(secondRowKey);
    }
}
