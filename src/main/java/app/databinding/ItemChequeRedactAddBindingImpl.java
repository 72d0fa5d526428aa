/*
 * Binds a row whose root view takes a click listener and whose amountText shows an amount string.
 * Each of the three setters stores its value, marks its own bit, notifies its variable id and
 * requests a rebind. executeBindings then applies only the views whose bits, or the full-rebind
 * bit 0x8, are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

/**
 * The binding DataBinderMapperImpl makes for layout/item_cheque_redact_add_0, on top of ChequeRedactFooterBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemChequeRedactAddBindingImpl extends ChequeRedactFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (stakeItem, clickListener, amount), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemChequeRedactAddBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots, the root at 0 and amountText at 1; there are no included
        // layouts or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemChequeRedactAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields means no variable is watched for property changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.amountText.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 and schedules the first bind.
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
            // Assigns rather than ORs, because a full rebind already covers every variable bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 446, 45 and 73 are stakeItem, clickListener and amount; any other id changes nothing
        // and returns false.
        if (446 == variableId) {
            setStakeItem((ChequeRedactStakeItem) variable);
        }
        else if (45 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            // A value that is not a String fails the cast with ClassCastException before any state
            // changes.
            setAmount((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStakeItem(ChequeRedactStakeItem stakeItem) {
        this.stakeItem = stakeItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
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
            // Takes a snapshot and clears it under the lock, so setters that run during this pass
            // mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is 0x2 (clickListener) plus 0x8 (full rebind); a null listener is passed on as it
        // is.
        if ((dirtyFlags & 0xaL) != 0) {
            getRoot().setOnClickListener(this.clickListener);
        }
        // 0xc is 0x4 (amount) plus 0x8. For example, after setAmount alone only 0x4 is set, so the
        // text is reapplied but the listener is not.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.amountText, this.amount);
        }
    }
}
