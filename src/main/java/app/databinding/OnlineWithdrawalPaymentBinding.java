/*
 * Gives typed access to the online withdrawal payment screen. It holds a header and five amount
 * rows as nested bindings, a scrollable content area, progress and bottom layouts, title and
 * amount texts, a toolbar and a submit button. Three values (a withdrawal item, a balance response
 * and a numeric withdrawal balance) arrive through abstract setters and are kept in protected
 * fields for the concrete binding. inflate builds the screen from
 * fragment_online_withdrawal_payment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class OnlineWithdrawalPaymentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final ImageView icon;

    /**
     * This is a nested binding for an included layout, and its views are reached through it.
     */
    @NonNull
    public final IncludedLoadingBinding header;

    @NonNull
    public final LoadingContainerView loadingContainer;

    @NonNull
    public final FrameLayout bottomLayout;

    /**
     * Each row here is its own nested binding of the same amount-field type, so all five rows
     * expose the same set of view names.
     */
    @NonNull
    public final AmountFieldBinding feeRow;

    @NonNull
    public final AmountFieldBinding amountRow;

    @NonNull
    public final AmountFieldBinding limitRow;

    @NonNull
    public final AmountFieldBinding methodRow;

    @NonNull
    public final AmountFieldBinding accountRow;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Protected so the concrete binding can read it when binding; this class never assigns it.
     */
    protected WithdrawalItem withdrawalItem;

    protected WithdrawalBalanceResponse balanceResponse;

    /**
     * A primitive double, so it reads 0.0 until a value is stored.
     */
    protected double withdrawalBalance;

    /**
     * Views arrive in a fixed order. Several arguments share a type (five amount rows, two frame
     * layouts, two text views), so a swap at the call site would compile but bind the wrong views.
     */
    protected OnlineWithdrawalPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, LinearLayout contentLayout, FrameLayout progressLayout, ImageView icon, IncludedLoadingBinding header, LoadingContainerView loadingContainer, FrameLayout bottomLayout, AmountFieldBinding feeRow, AmountFieldBinding amountRow, AmountFieldBinding limitRow, AmountFieldBinding methodRow, AmountFieldBinding accountRow, ScrollView scrollView, TextView titleText, TextView amountText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.icon = icon;
        this.header = header;
        this.loadingContainer = loadingContainer;
        this.bottomLayout = bottomLayout;
        this.feeRow = feeRow;
        this.amountRow = amountRow;
        this.limitRow = limitRow;
        this.methodRow = methodRow;
        this.accountRow = accountRow;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.toolbar = toolbar;
    }

    public abstract void setBalanceResponse(WithdrawalBalanceResponse value);

    public abstract void setWithdrawalItem(WithdrawalItem value);

    @NonNull
    public static OnlineWithdrawalPaymentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnlineWithdrawalPaymentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_online_withdrawal_payment and lets ViewDataBinding create the binding
        // for that layout.
        return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_online_withdrawal_payment, root, attachToRoot, component);
    }

    public abstract void setWithdrawalBalance(double value);
}
