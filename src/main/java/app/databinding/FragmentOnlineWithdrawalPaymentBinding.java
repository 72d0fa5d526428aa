/*
 * Binds the online withdrawal payment layout to three variables that are not observed: a
 * WithdrawalBalanceResponse, a WithdrawalItem and a double balance. Each setter stores its value,
 * marks its bit (balanceResponse 0x1, withdrawalItem 0x2, withdrawalBalance 0x4) and requests a
 * rebind, while invalidateAll marks 0x8. executeBindings takes the bits and fills the toolbar and
 * five detail rows from whichever variables changed, formatting numbers with NumberFormatter. It
 * then runs the six includes' own pending bindings. The header include is linked and rebound but
 * never given values here.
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
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import app.util.NumberFormatter;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_online_withdrawal_payment_0, on top of OnlineWithdrawalPaymentBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentOnlineWithdrawalPaymentBinding extends OnlineWithdrawalPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // There are 17 slots: the root at 0 and the 16 constructor arguments at 1 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Six includes sit under the root: the loading include fills slot 5, and five
        // view_my_bet_details_row includes fill slots 8 to 12 with their bindings.
        sIncludes.setIncludes(0, new String[]{"include_included_loading", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"}, new int[]{5, 8, 9, 10, 11, 12}, new int[]{com.xlivebet.sport.R.layout.include_included_loading, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row});
    }

    // One bit per variable in setter order (balanceResponse, withdrawalItem, withdrawalBalance), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentOnlineWithdrawalPaymentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentOnlineWithdrawalPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[4]
                , (IncludedLoadingBinding) bindings[5]
                , (LoadingContainerView) bindings[6]
                , (FrameLayout) bindings[7]
                , (AmountFieldBinding) bindings[8]
                , (AmountFieldBinding) bindings[9]
                , (AmountFieldBinding) bindings[10]
                , (AmountFieldBinding) bindings[11]
                , (AmountFieldBinding) bindings[12]
                , (ScrollView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (MaterialToolbar) bindings[16]
        );
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.progressLayout.setTag(null);
        this.icon.setTag(null);
        this.loadingContainer.setTag(null);
        this.bottomLayout.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.toolbar.setTag(null);
        // Each include becomes a child of this binding. The same six are checked in
        // hasPendingBindings, invalidated in invalidateAll and run at the end of executeBindings,
        // so a row added to the layout must appear in all four places.
        setContainedBinding(this.header);
        setContainedBinding(this.feeRow);
        setContainedBinding(this.amountRow);
        setContainedBinding(this.limitRow);
        setContainedBinding(this.methodRow);
        setContainedBinding(this.accountRow);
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
        // The own-flag check is locked, and any include with pending work also counts as pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (feeRow.hasPendingBindings()) {
            return true;
        }
        if (amountRow.hasPendingBindings()) {
            return true;
        }
        if (limitRow.hasPendingBindings()) {
            return true;
        }
        if (methodRow.hasPendingBindings()) {
            return true;
        }
        if (accountRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and is part of every mask executeBindings tests (0xA,
            // 0xC, 0x9), so the next pass writes every row that has data.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        feeRow.invalidateAll();
        amountRow.invalidateAll();
        limitRow.invalidateAll();
        methodRow.invalidateAll();
        accountRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 428, 429 and 430 match the ids the setters below announce; an unknown id returns
        // false.
        if (428 == variableId) {
            setBalanceResponse((WithdrawalBalanceResponse) variable);
        }
        else if (429 == variableId) {
            setWithdrawalItem((WithdrawalItem) variable);
        }
        else if (430 == variableId) {
            // This is an unboxing cast: a null value throws NullPointerException, and anything but
            // a Double throws ClassCastException.
            setWithdrawalBalance((double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBalanceResponse(WithdrawalBalanceResponse value) {
        this.balanceResponse = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }

    @Override
    public void setWithdrawalItem(WithdrawalItem value) {
        this.withdrawalItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }

    @Override
    public void setWithdrawalBalance(double value) {
        this.withdrawalBalance = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(430);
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
        // Row titles are read from the root view's resources on each pass.
        android.content.res.Resources res = getRoot().getResources();
        WithdrawalItem item = this.withdrawalItem;
        // 0xA means withdrawalItem (0x2) or a full rebind (0x8). A null item skips the block,
        // leaving the toolbar and three rows with what they last showed.
        if ((dirtyFlags & 0xAL) != 0 && item != null) {
            this.toolbar.setTitle(item.getPaymentName());
            methodRow.setTitle(res.getString(com.xlivebet.sport.R.string.withdraw_method));
            methodRow.setValue(item.getPaymentName());
            limitRow.setTitle(res.getString(com.xlivebet.sport.R.string.withdraw_limits));
            // Min 10 and max 500, for instance, appear as their two formatDecimalHash results
            // joined by " - ".
            limitRow.setValue(NumberFormatter.formatDecimalHash(item.getMinAmount()) + " - " + NumberFormatter.formatDecimalHash(item.getMaxAmount()));
            feeRow.setTitle(res.getString(com.xlivebet.sport.R.string.withdraw_fee));
            // The fee is the formatted credit percent with "%" appended.
            feeRow.setValue(NumberFormatter.formatDecimalHash(item.getCreditPercent()) + "%");
        }
        // 0xC means withdrawalBalance (0x4) or a full rebind. The balance is a primitive double,
        // so there is no null case to skip.
        if ((dirtyFlags & 0xCL) != 0) {
            amountRow.setTitle(res.getString(com.xlivebet.sport.R.string.withdraw_available));
            amountRow.setValue(NumberFormatter.formatDecimalHash(this.withdrawalBalance));
        }
        // 0x9 means balanceResponse (0x1) or a full rebind, and a null response leaves the row
        // unchanged.
        if ((dirtyFlags & 0x9L) != 0 && this.balanceResponse != null) {
            accountRow.setTitle(res.getString(com.xlivebet.sport.R.string.withdraw_unwagered));
            accountRow.setValue(NumberFormatter.formatDecimalHash(this.balanceResponse.getUnUsedBalance()));
        }
        // The includes run after the rows receive their titles and values, so those are drawn in
        // this same pass.
        executeBindingsOn(header);
        executeBindingsOn(feeRow);
        executeBindingsOn(amountRow);
        executeBindingsOn(limitRow);
        executeBindingsOn(methodRow);
        executeBindingsOn(accountRow);
    }
}
