/*
 * Shows a bet group's sport name in one row of an order detail list. The group arrives through
 * either of two variables, group or orderGroup. Each setter stores its value, sets its dirty bit
 * under the lock and requests a rebind. executeBindings later takes and clears the bits under the
 * same lock and writes the sport name. The groupText view gets its tag cleared and is not written
 * by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;

/**
 * The binding DataBinderMapperImpl makes for layout/item_detail_order_group_0, on top of ItemDetailOrderGroupBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemDetailOrderGroupBindingImpl extends ItemDetailOrderGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (group, orderGroup), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills three slots: the root and the two text views.
     */
    public ItemDetailOrderGroupBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDetailOrderGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No field is observed, so a change inside an OrderBetGroup reaches the row only through a
        // setter call or invalidateAll.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The binding_k tags were only needed to locate the views during mapBindings, so they are
        // cleared once the fields hold the views.
        this.groupText.setTag(null);
        this.sportName.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id leaves the row unchanged and returns false, so the caller can tell this
        // layout has no such variable.
        if (503 == variableId) {
            setGroup((OrderBetGroup) variable);
        }
        else if (448 == variableId) {
            setOrderGroup((OrderBetGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroup(OrderBetGroup group) {
        this.group = group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    @Override
    public void setOrderGroup(OrderBetGroup orderGroup) {
        this.orderGroup = orderGroup;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(448);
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
            // Reading and clearing happen under one lock, so a setter running at the same time
            // either lands in this pass or keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The group's row names its sport (BetsDetailAdapter hands the group and sets its icon).
        if ((dirtyFlags & 0x7L) != 0) {
            // group wins when both are set. With group null and orderGroup set, orderGroup's sport
            // name is shown; with both null the text is cleared.
            com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup shown = this.group != null ? this.group : this.orderGroup;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportName, shown == null ? null : shown.getSportName());
        }
    }
}
