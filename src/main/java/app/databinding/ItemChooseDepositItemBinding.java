/*
 * Binds a swipeable choice row in which itemText shows the title of a PaymentChooseItem, or null
 * when there is no item. setItem stores the item, marks bit 0x1, notifies id 183 and requests a
 * rebind. executeBindings applies the text when that bit or the full-rebind bit 0x2 is set. The
 * swipe layout and the two buttons are mapped and exposed but get no bound values here.
 */
package app.databinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

/**
 * The binding DataBinderMapperImpl makes for layout/item_choose_deposit_item_0, on top of PaymentChooseItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemChooseDepositItemBinding extends PaymentChooseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (item), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemChooseDepositItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root, swipeLayout, deleteButton, selectButton and itemText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemChooseDepositItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observed fields, changes inside the item object are not picked up; only a new
        // setItem call causes a rebind.
        super(bindingComponent, root, 0
                , (SwipeLayout) bindings[1]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[4]
        );
        this.swipeLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.selectButton.setTag(null);
        this.itemText.setTag(null);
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
        // 183 is the item variable; any other id returns false.
        if (183 == variableId) {
            setItem((com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem item) {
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
            // Clears the flags while holding the same lock the setters use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 covers a new item and a full rebind. A null item passes null as the text, so
            // setItem(null) empties itemText.
            TextViewBindingAdapter.setText(this.itemText, this.item != null ? this.item.getTitle() : null);
        }
    }
}
