package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

/**
 * The binding DataBinderMapperImpl makes for layout/item_bonus_0, on top of BonusItemBinding2. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemBonusBindingImpl extends BonusItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_item_bonus_header_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row"},
                new int[]{1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{com.xlivebet.sport.R.layout.layout_item_bonus_header_row, com.xlivebet.sport.R.layout.view_my_bonus_details_row, com.xlivebet.sport.R.layout.view_my_bonus_details_row, com.xlivebet.sport.R.layout.view_my_bonus_details_row, com.xlivebet.sport.R.layout.view_my_bonus_details_row, com.xlivebet.sport.R.layout.view_my_bonus_details_row, com.xlivebet.sport.R.layout.view_my_bonus_details_row, com.xlivebet.sport.R.layout.view_my_bonus_details_row, com.xlivebet.sport.R.layout.view_my_bonus_details_row, com.xlivebet.sport.R.layout.view_my_bonus_details_row, com.xlivebet.sport.R.layout.view_my_bonus_details_row});
    }

    // One bit per variable in setter order (bonus), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemBonusBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BonusHeaderBinding) bindings[1]
                , (MaterialButton) bindings[2]
                , (TitleSubtitleBinding) bindings[3]
                , (TitleSubtitleBinding) bindings[4]
                , (TitleSubtitleBinding) bindings[5]
                , (TitleSubtitleBinding) bindings[6]
                , (TitleSubtitleBinding) bindings[7]
                , (TitleSubtitleBinding) bindings[8]
                , (TitleSubtitleBinding) bindings[9]
                , (TitleSubtitleBinding) bindings[10]
                , (TitleSubtitleBinding) bindings[11]
                , (TitleSubtitleBinding) bindings[12]
        );
        this.actionButton.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.amountRow);
        setContainedBinding(this.dateRow);
        setContainedBinding(this.statusRow);
        setContainedBinding(this.typeRow);
        setContainedBinding(this.codeRow);
        setContainedBinding(this.valueRow);
        setContainedBinding(this.minRow);
        setContainedBinding(this.maxRow);
        setContainedBinding(this.expiryRow);
        setContainedBinding(this.detailRow);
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
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (amountRow.hasPendingBindings()) {
            return true;
        }
        if (dateRow.hasPendingBindings()) {
            return true;
        }
        if (statusRow.hasPendingBindings()) {
            return true;
        }
        if (typeRow.hasPendingBindings()) {
            return true;
        }
        if (codeRow.hasPendingBindings()) {
            return true;
        }
        if (valueRow.hasPendingBindings()) {
            return true;
        }
        if (minRow.hasPendingBindings()) {
            return true;
        }
        if (maxRow.hasPendingBindings()) {
            return true;
        }
        if (expiryRow.hasPendingBindings()) {
            return true;
        }
        if (detailRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        amountRow.invalidateAll();
        dateRow.invalidateAll();
        statusRow.invalidateAll();
        typeRow.invalidateAll();
        codeRow.invalidateAll();
        valueRow.invalidateAll();
        minRow.invalidateAll();
        maxRow.invalidateAll();
        expiryRow.invalidateAll();
        detailRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setBonus((Bonus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBonus(Bonus bonus) {
        this.bonus = bonus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
        executeBindingsOn(headerBinding);
        executeBindingsOn(amountRow);
        executeBindingsOn(dateRow);
        executeBindingsOn(statusRow);
        executeBindingsOn(typeRow);
        executeBindingsOn(codeRow);
        executeBindingsOn(valueRow);
        executeBindingsOn(minRow);
        executeBindingsOn(maxRow);
        executeBindingsOn(expiryRow);
        executeBindingsOn(detailRow);
    }
}
