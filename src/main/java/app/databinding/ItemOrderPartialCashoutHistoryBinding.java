/*
 * Declares the views and variables of a partial cash-out history item: a cash-out button, a
 * history text and six included amount rows, each of them its own AmountFieldBinding. The four
 * variables sit in protected fields that only the abstract setters write, and the concrete
 * subclass turns them into view updates. inflate resolves the layout resource to that subclass,
 * falling back to the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * Abstract binding for the partial cashout history item layout; the generated subclass supplies
 * the setters and the binding logic.
 */
public abstract class ItemOrderPartialCashoutHistoryBinding extends ViewDataBinding {

    /**
     * All view fields are final and assigned once in the constructor, so the references hold for
     * the binding's life.
     */
    @NonNull
    public final MaterialButton cashoutButton;

    /**
     * Each row is a nested binding rather than a view. Its own variables and rebinds are reached
     * through it, not through this class.
     */
    @NonNull
    public final AmountFieldBinding firstRow;

    @NonNull
    public final AmountFieldBinding secondRow;

    @NonNull
    public final AmountFieldBinding thirdRow;

    @NonNull
    public final AmountFieldBinding fourthRow;

    @NonNull
    public final AmountFieldBinding topTaxRow;

    @NonNull
    public final AmountFieldBinding bottomTaxRow;

    @NonNull
    public final TextView historyText;

    /**
     * Variable fields that the concrete binding reads in executeBindings; they are written only
     * through the abstract setters.
     */
    protected CashoutHistory cashoutHistory;

    protected android.view.View.OnClickListener onClickListener;

    protected String text;

    protected String currency;

    protected ItemOrderPartialCashoutHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton cashoutButton, AmountFieldBinding firstRow, AmountFieldBinding secondRow
            , AmountFieldBinding thirdRow, AmountFieldBinding fourthRow, AmountFieldBinding topTaxRow
            , AmountFieldBinding bottomTaxRow, TextView historyText
    ) {
        // The local field count goes to the superclass before any view is stored. The Impl
        // subclass passes 0, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.cashoutButton = cashoutButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.topTaxRow = topTaxRow;
        this.bottomTaxRow = bottomTaxRow;
        this.historyText = historyText;
    }

    @NonNull
    public static ItemOrderPartialCashoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderPartialCashoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while item_order_partial_cashout_history is generated into this
        // binding class.
        return (ItemOrderPartialCashoutHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_order_partial_cashout_history, root, attachToRoot, bindingComponent);
    }

    /**
     * Setter names differ from field names: setClickListener writes onClickListener, setCashout
     * writes cashoutHistory, and setStatusText writes text.
     */
    public abstract void setClickListener(android.view.View.OnClickListener onClickListener);

    public abstract void setCashout(CashoutHistory cashoutHistory);

    public abstract void setStatusText(String text);

    public abstract void setCurrency(String currency);
}
