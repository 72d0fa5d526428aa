/*
 * Binds a BonusHistoryItem to an item row of three text views, a row container and five included
 * bonus-info bindings. setItem and invalidateAll set dirty bits and request a rebind.
 * executeBindings then reads and clears those bits under the object's lock, writes the title, date
 * and status, and runs each included binding. hasPendingBindings and invalidateAll pass down to
 * all five included bindings, so the row is settled only when they are too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;

/**
 * The binding DataBinderMapperImpl makes for layout/item_bonus_history_0, on top of ItemBonusHistoryBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemBonusHistoryBindingImpl extends ItemBonusHistoryBinding {

    /**
     * Lists the five include_bonus_info layouts nested directly in the root (index 0), which
     * mapBindings binds as BonusInfoBinding objects in slots 4 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_bonus_info", "include_bonus_info", "include_bonus_info", "include_bonus_info", "include_bonus_info"}, new int[]{4, 5, 6, 7, 8}, new int[]{com.xlivebet.sport.R.layout.include_bonus_info, com.xlivebet.sport.R.layout.include_bonus_info, com.xlivebet.sport.R.layout.include_bonus_info, com.xlivebet.sport.R.layout.include_bonus_info, com.xlivebet.sport.R.layout.include_bonus_info});
    }
    /**
     * Null because every view is found through its binding_k tag and none only by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (item), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemBonusHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemBonusHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (BonusInfoBinding) bindings[4]
                , (BonusInfoBinding) bindings[5]
                , (BonusInfoBinding) bindings[6]
                , (BonusInfoBinding) bindings[7]
                , (BonusInfoBinding) bindings[8]
                , (LinearLayoutCompat) bindings[9]
        );
        // Clears the binding_k tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.infoRow.setTag(null);
        setContainedBinding(this.leftInfo);
        setContainedBinding(this.rightInfo);
        setContainedBinding(this.topInfo);
        setContainedBinding(this.bottomInfo);
        setContainedBinding(this.statusInfo);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views are filled even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock because setItem and invalidateAll write them. The
        // included bindings are then asked in turn, and the first true wins.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftInfo.hasPendingBindings()) {
            return true;
        }
        if (rightInfo.hasPendingBindings()) {
            return true;
        }
        if (topInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomInfo.hasPendingBindings()) {
            return true;
        }
        if (statusInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // executeBindings tests the combined mask 0x3 and 0x2 alone rebinds the item too.
            mDirtyFlags = 0x2L;
        }
        leftInfo.invalidateAll();
        rightInfo.invalidateAll();
        topInfo.invalidateAll();
        bottomInfo.invalidateAll();
        statusInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 183 is the only variable id this layout accepts. Any other id returns false so the
        // caller knows it was not applied, and a value of the wrong type fails the cast.
        if (183 == variableId) {
            setItem((BonusHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(BonusHistoryItem item) {
        // The field is written before the dirty bit is set, so the rebind it requests reads the
        // new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock: a setItem arriving while the views update sets
            // fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bonus id, its last change and its status; the adapter adds the period, redeem amount and turnover.
        String title = null;
        String date = null;
        String status = null;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so this runs. With a
        // null item the three strings stay null and the views below are cleared.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            title = String.valueOf(item.getClientBonusId());
            date = app.util.DateFormatter.format(item.getLastUpdateTime());
            status = getRoot().getContext().getString(app.bonus.BonusStatusLabels.statusLabelRes(item.getStatus()));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
            this.statusInfo.setValue(status);
        }
        // Included bindings run last, so the status value set above is applied in this same pass.
        executeBindingsOn(leftInfo);
        executeBindingsOn(rightInfo);
        executeBindingsOn(topInfo);
        executeBindingsOn(bottomInfo);
        executeBindingsOn(statusInfo);
    }
}
