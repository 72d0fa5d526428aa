/*
 * Binds one bet order row. It takes a currency string and an Order. On rebind it writes the
 * currency into a text view, passes the order to an included header-row binding, and shows or
 * hides the cash-out and edit buttons. Each setter records a dirty bit under the instance lock and
 * requests a rebind. executeBindings then takes and clears the bits in one locked step and updates
 * only the views whose bits are set. The header row is a contained binding, so pending checks,
 * invalidation, the lifecycle owner and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * The binding DataBinderMapperImpl makes for layout/item_my_bet_order_0, on top of OrderItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemMyBetOrderBinding extends OrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Six slots in the mapped array: the root plus five views. The one include hangs directly
        // off the root (index 0) and fills slot 1 with an inflated layout_item_header_row instead
        // of a tagged view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_item_header_row"},
                new int[]{1},
                new int[]{com.xlivebet.sport.R.layout.layout_item_header_row});
    }

    // One bit per variable in setter order (currency, order), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemMyBetOrderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyBetOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HeaderRowBinding) bindings[1]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
        );
        // Registering the header as contained ties it into this binding's rebind and lifecycle.
        // The four own views have served mapBindings, so their binding tags are cleared.
        setContainedBinding(this.orderHeader);
        this.currencyText.setTag(null);
        this.cashoutButton.setTag(null);
        this.chequeRedactButton.setTag(null);
        this.infoButton.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if any own bit is set. Otherwise it defers to the header, so a pending
        // header change alone still returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return orderHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone matches both masks in executeBindings (0x5 and
            // 0x6), so every view is rewritten and the header is invalidated as well.
            mDirtyFlags = 0x4L;
        }
        orderHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are matched against the two setters; any other id leaves the binding untouched and
        // returns false.
        if (83 == variableId) {
            setCurrency((String) variable);
        }
        else if (534 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrency(String currency) {
        // The value is stored before the bit is set, so a rebind triggered by the bit reads the
        // new value.
        this.currency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setOrder(Order order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(534);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its bindings follow the same lifecycle as this row.
        orderHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs after this marks a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the currency bit (0x1) or the full-rebind bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.currencyText, this.currency);
        }
        // The header row shows the order it is given.
        if ((dirtyFlags & 0x6L) != 0) {
            this.orderHeader.setOrder(this.order);
            // Cash-out is offered on an open bet with an offer; editing on a bet that may be edited.
            this.cashoutButton.setVisibility(this.order != null && this.order.isPending() && this.order.getCashoutAmount() > 0
                    ? android.view.View.VISIBLE : android.view.View.GONE);
            // A null order hides this button too. Likewise, the cash-out test above fails for a
            // pending order whose cash-out amount is 0, which hides that button.
            this.chequeRedactButton.setVisibility(this.order != null && this.order.isChequeRedact()
                    ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs after the header's order is set, so the header draws the new order in this same
        // pass.
        executeBindingsOn(this.orderHeader);
    }
}
