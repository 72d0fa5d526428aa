/*
 * Binds one partial cash-out entry to two text views: an amount line and a detail line, both built
 * from a CashoutHistory and a currency string through string resources. Each setter stores the
 * value, sets a dirty bit under the lock, notifies and requests a rebind. executeBindings clears
 * the bits and rewrites both texts when any bit is set. There are no included layouts or
 * observable fields, so pending and invalidation state lives in this binding's own flags only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

/**
 * The binding DataBinderMapperImpl makes for layout/item_partial_cashout_history_0, on top of CashoutRowBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemPartialCashoutHistoryBinding extends CashoutRowBinding {

    /**
     * No includes and no id-only views: every bound view is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (history, currency), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemPartialCashoutHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the amount text and the detail text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPartialCashoutHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The tags are cleared after mapping; the views stay reachable through the inherited
        // fields.
        this.amountText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4, so the first pass fills both texts.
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
        // History and currency share one dirty check in executeBindings, so either setter rebuilds
        // both lines.
        if (486 == variableId) {
            setHistory((CashoutHistory) variable);
        }
        else if (83 == variableId) {
            setCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHistory(CashoutHistory history) {
        this.history = history;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(486);
        super.requestRebind();
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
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
        // The cash-out's amount, then the stake it used and what stayed in play.
        if ((dirtyFlags & 0x7L) != 0) {
            // A local copy gives both lines the same history. A null history clears both texts
            // instead of formatting.
            com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory h = this.history;
            android.content.res.Resources res = getRoot().getResources();
            // The currency is read at bind time and passed into the format as given, so a later
            // setCurrency reformats this line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, h == null ? null
                    : res.getString(com.xlivebet.sport.R.string.money_cashout_part, money(h.getCashoutAmount()), this.currency));
            // The amounts go through money before reaching the resource, so it receives formatted
            // strings, not doubles: used amount first, then remaining, then currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, h == null ? null
                    : res.getString(com.xlivebet.sport.R.string.money_cashout_row, money(h.getUsedAmount()),
                    money(h.getRemainingOrderAmount()), this.currency));
        }
    }

    private static String money(double value) {
        // Every amount shares this one formatter, so both lines show numbers in the same form.
        return app.util.NumberFormatter.formatTruncatedByPrecision(value);
    }
}
