/*
 * Concrete binding for the partial cash-out history item. It maps nine slots from the inflated
 * tree (root, button, six included rows, history text), wires the rows in as contained bindings,
 * and pushes variable changes into the views. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the lock, notifies observers and requests a rebind. executeBindings then swaps
 * the bits out and applies only the updates their masks select. Invalidation, pending checks and
 * execution are forwarded to all six rows, so one call on this binding covers the whole item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

/**
 * The binding DataBinderMapperImpl makes for layout/item_order_partial_cashout_history_0, on top of ItemOrderPartialCashoutHistoryBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemOrderPartialCashoutHistoryBindingImpl extends ItemOrderPartialCashoutHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Nine slots. All six includes hang off the root (index 0) and fill slots 2 to 7, which
        // leaves slot 1 for the button and slot 8 for the history text.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"},
                new int[]{2, 3, 4, 5, 6, 7},
                new int[]{com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row});
    }

    // One bit per variable in setter order (onCashoutClickListener, cashoutHistory, statusText), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemOrderPartialCashoutHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemOrderPartialCashoutHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order, so moving a tag in the layout makes them fail here at
        // construction.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (AmountFieldBinding) bindings[2]
                , (AmountFieldBinding) bindings[3]
                , (AmountFieldBinding) bindings[4]
                , (AmountFieldBinding) bindings[5]
                , (AmountFieldBinding) bindings[6]
                , (AmountFieldBinding) bindings[7]
                , (TextView) bindings[8]
        );
        // The two own views drop their mapping tags. The row roots belong to their own bindings,
        // so they are registered as contained instead.
        this.cashoutButton.setTag(null);
        this.historyText.setTag(null);
        setContainedBinding(this.firstRow);
        setContainedBinding(this.secondRow);
        setContainedBinding(this.thirdRow);
        setContainedBinding(this.fourthRow);
        setContainedBinding(this.topTaxRow);
        setContainedBinding(this.bottomTaxRow);
        setRootTag(root);
        // The constructor ends with the full-rebind bit set, so the first pass sets the click
        // listener and the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked in order and the first pending one returns true. False comes only when
        // this binding and all six rows are clean.
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        if (fourthRow.hasPendingBindings()) {
            return true;
        }
        if (topTaxRow.hasPendingBindings()) {
            return true;
        }
        if (bottomTaxRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks in executeBindings (0x9 and 0xC). Each row is invalidated
            // too, so a full rebind reaches the nested rows.
            mDirtyFlags = 0x8L;
        }
        firstRow.invalidateAll();
        secondRow.invalidateAll();
        thirdRow.invalidateAll();
        fourthRow.invalidateAll();
        topTaxRow.invalidateAll();
        bottomTaxRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 450, 451 and 452 route to the listener, the cash-out history and the status text; any
        // other id returns false.
        if (450 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (451 == variableId) {
            setCashout((CashoutHistory) variable);
        }
        else if (452 == variableId) {
            setStatusText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener onClickListener) {
        // There is no equality check, so setting the same listener again still marks it dirty and
        // rebinds.
        this.onClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
    }

    @Override
    public void setCashout(CashoutHistory cashoutHistory) {
        this.cashoutHistory = cashoutHistory;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }

    @Override
    public void setStatusText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(537);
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
            // Bits are taken and cleared together under the lock, so each change is applied once.
            // A setter that runs after this starts the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the listener bit (0x1) or the full-rebind bit (0x8); the listener is passed to
        // the button as stored, null included.
        if ((dirtyFlags & 0x9L) != 0) {
            this.cashoutButton.setOnClickListener(this.onClickListener);
        }
        // 0xC is the status-text bit (0x4) or full rebind. For example, after only setStatusText
        // the flags are 0x4: this step runs and the listener step is skipped.
        if ((dirtyFlags & 0xCL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyText, this.text);
        }
        // The rows are executed on every pass, whatever the own bits, so their pending changes are
        // flushed along with this binding.
        executeBindingsOn(firstRow);
        executeBindingsOn(secondRow);
        executeBindingsOn(thirdRow);
        executeBindingsOn(fourthRow);
        executeBindingsOn(topTaxRow);
        executeBindingsOn(bottomTaxRow);
    }
}
