/*
 * Binds the partner withdrawal layout to three variables that are not observed: a WithdrawalItem,
 * a ClientBalance and a boxed Double amount. Each setter stores its value, marks its bit
 * (withdrawalItem 0x1, clientBalance 0x2, amount 0x4) and requests a rebind; invalidateAll marks
 * 0x8 and invalidates the seven includes. executeBindings takes the bits, fills the toolbar and
 * five detail rows from whichever variables changed and are non-null, then runs each include's
 * pending bindings. The balance and loading includes are linked, checked and rebound but never
 * given values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import app.util.NumberFormatter;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_partner_withdrawal_payment_0, on top of PartnerWithdrawalBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the scrolling column (bindings[22]).
 */
public class FragmentPartnerWithdrawalPaymentBinding extends PartnerWithdrawalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // There are 23 slots: the root at 0, the constructor arguments at 1 to 21, and the
        // scrolling column at 22, which has no field of its own.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The includes sit under slot 22, not under the root. The balance include fills slot 1,
        // the loading include slot 7, and five detail rows slots 11 to 15.
        sIncludes.setIncludes(22, new String[]{"include_included_balance", "include_included_loading", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"},
                new int[]{1, 7, 11, 12, 13, 14, 15},
                new int[]{com.xlivebet.sport.R.layout.include_included_balance, com.xlivebet.sport.R.layout.include_included_loading, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row});
    }

    // One bit per variable in setter order (withdrawalItem, clientBalance, amount), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentPartnerWithdrawalPaymentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentPartnerWithdrawalPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (IncludedBalanceBinding) bindings[1]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[3]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (IncludedLoadingBinding) bindings[7]
                , (LoadingContainerView) bindings[8]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (AmountFieldBinding) bindings[11]
                , (AmountFieldBinding) bindings[12]
                , (AmountFieldBinding) bindings[13]
                , (AmountFieldBinding) bindings[14]
                , (AmountFieldBinding) bindings[15]
                , (ScrollView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (MaterialToolbar) bindings[21]
        );
        this.titleText.setTag(null);
        this.withdrawButton.setTag(null);
        this.methodContainer.setTag(null);
        this.methodIcon.setTag(null);
        this.feeContainer.setTag(null);
        this.loadingContainer.setTag(null);
        this.overlay.setTag(null);
        this.bankContainer.setTag(null);
        this.scrollContainer.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.toolbar.setTag(null);
        ((View) bindings[22]).setTag(null);
        // There are seven child bindings, and this same list appears in hasPendingBindings, in
        // invalidateAll and at the end of executeBindings, so it must stay in step across all four
        // places.
        setContainedBinding(this.balanceInfo);
        setContainedBinding(this.loadingInfo);
        setContainedBinding(this.amountCard);
        setContainedBinding(this.feeCard);
        setContainedBinding(this.limitCard);
        setContainedBinding(this.bonusCard);
        setContainedBinding(this.totalCard);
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
        // Own flags are read under the lock; after that, any include with pending work makes this
        // binding pending.
        if (balanceInfo.hasPendingBindings()) {
            return true;
        }
        if (loadingInfo.hasPendingBindings()) {
            return true;
        }
        if (amountCard.hasPendingBindings()) {
            return true;
        }
        if (feeCard.hasPendingBindings()) {
            return true;
        }
        if (limitCard.hasPendingBindings()) {
            return true;
        }
        if (bonusCard.hasPendingBindings()) {
            return true;
        }
        if (totalCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask executeBindings tests (0x9, 0xA, 0xC), so a full rebind
            // rewrites every row whose variable is non-null.
            mDirtyFlags = 0x8L;
        }
        balanceInfo.invalidateAll();
        loadingInfo.invalidateAll();
        amountCard.invalidateAll();
        feeCard.invalidateAll();
        limitCard.invalidateAll();
        bonusCard.invalidateAll();
        totalCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 429, 431 and 73 are the ids the setters announce, and an unknown id returns false.
        if (429 == variableId) {
            setWithdrawalItem((WithdrawalItem) variable);
        }
        else if (431 == variableId) {
            setClientBalance((ClientBalance) variable);
        }
        else if (73 == variableId) {
            // A null is accepted here and makes executeBindings skip the amount row, while
            // anything but a Double throws ClassCastException.
            setAmount((Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWithdrawalItem(WithdrawalItem withdrawalItem) {
        this.withdrawalItem = withdrawalItem;
        // Each setter marks only its own bit, so executeBindings rewrites just the rows fed by
        // that variable.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }

    @Override
    public void setClientBalance(ClientBalance clientBalance) {
        this.clientBalance = clientBalance;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(431);
        super.requestRebind();
    }

    @Override
    public void setAmount(Double amount) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources res = getRoot().getResources();
        WithdrawalItem item = this.withdrawalItem;
        // 0x9 means withdrawalItem (0x1) or a full rebind, and a null item leaves the toolbar,
        // limit and fee rows as they were.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            this.toolbar.setTitle(item.getPaymentName());
            limitCard.setTitle(res.getString(com.xlivebet.sport.R.string.withdraw_limits));
            // Min 10 and max 500, for instance, become their two formatDecimalHash results joined
            // by " - ".
            limitCard.setValue(NumberFormatter.formatDecimalHash(item.getMinAmount()) + " - " + NumberFormatter.formatDecimalHash(item.getMaxAmount()));
            feeCard.setTitle(res.getString(com.xlivebet.sport.R.string.withdraw_fee));
            // The fee value is the formatted credit percent followed by "%".
            feeCard.setValue(NumberFormatter.formatDecimalHash(item.getCreditPercent()) + "%");
        }
        // 0xA means clientBalance (0x2) or a full rebind. The total row shows getWithdrawalBalance
        // and the bonus row shows getBonusBalance.
        if ((dirtyFlags & 0xAL) != 0 && this.clientBalance != null) {
            totalCard.setTitle(res.getString(com.xlivebet.sport.R.string.label_text_balance));
            totalCard.setValue(NumberFormatter.formatDecimalHash(this.clientBalance.getWithdrawalBalance()));
            bonusCard.setTitle(res.getString(com.xlivebet.sport.R.string.bonus_amount));
            bonusCard.setValue(NumberFormatter.formatDecimalHash(this.clientBalance.getBonusBalance()));
        }
        // 0xC means amount (0x4) or a full rebind. Setting the amount to null skips the block, so
        // the row keeps its last value.
        if ((dirtyFlags & 0xCL) != 0 && this.amount != null) {
            amountCard.setTitle(res.getString(com.xlivebet.sport.R.string.withdraw_available));
            amountCard.setValue(NumberFormatter.formatDecimalHash(this.amount));
        }
        // The includes run last, so the titles and values just passed to the rows are drawn in
        // this pass; the balance and loading includes only run their own pending work.
        executeBindingsOn(balanceInfo);
        executeBindingsOn(loadingInfo);
        executeBindingsOn(amountCard);
        executeBindingsOn(feeCard);
        executeBindingsOn(limitCard);
        executeBindingsOn(bonusCard);
        executeBindingsOn(totalCard);
    }
}
