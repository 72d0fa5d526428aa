/*
 * Binds the fragment_partner_withdrawal_payment layout, which nests other bindings (an
 * IncludedBalanceBinding, an IncludedLoadingBinding and five AmountFieldBinding cards) beside its
 * own buttons, containers, labels and toolbar. Three variables, a WithdrawalItem, a ClientBalance
 * and a Double amount, sit in protected fields and are set through abstract setters that a
 * subclass implements. Callers obtain an instance through inflate: the three-argument form
 * supplies the default binding component to the four-argument form, which inflates the layout and
 * casts the result.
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
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class PartnerWithdrawalBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view: reach its views through its own fields.
     */
    @NonNull
    public final IncludedBalanceBinding balanceInfo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton withdrawButton;

    @NonNull
    public final LinearLayout methodContainer;

    @NonNull
    public final ImageView methodIcon;

    @NonNull
    public final LinearLayout feeContainer;

    @NonNull
    public final IncludedLoadingBinding loadingInfo;

    @NonNull
    public final LoadingContainerView loadingContainer;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final LinearLayout bankContainer;

    /**
     * Five AmountFieldBinding fields share one type, so the constructor's argument order is the
     * only thing tying each to its place in the layout.
     */
    @NonNull
    public final AmountFieldBinding amountCard;

    @NonNull
    public final AmountFieldBinding feeCard;

    @NonNull
    public final AmountFieldBinding limitCard;

    @NonNull
    public final AmountFieldBinding bonusCard;

    @NonNull
    public final AmountFieldBinding totalCard;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    /**
     * Null until a subclass assigns it.
     */
    protected WithdrawalItem withdrawalItem;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Null until a subclass assigns it.
     */
    protected ClientBalance clientBalance;

    /**
     * A boxed Double, so unlike a primitive it can be null, and code reading it must handle that
     * before unboxing.
     */
    protected Double amount;

    /**
     * Takes twenty-one views or nested bindings after the three superclass arguments and stores
     * each without a null check.
     */
    protected PartnerWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludedBalanceBinding balanceInfo, TextView titleText, MaterialButton withdrawButton,
            LinearLayout methodContainer, ImageView methodIcon, LinearLayout feeContainer,
            IncludedLoadingBinding loadingInfo, LoadingContainerView loadingContainer,
            FrameLayout overlay, LinearLayout bankContainer, AmountFieldBinding amountCard,
            AmountFieldBinding feeCard, AmountFieldBinding limitCard, AmountFieldBinding bonusCard,
            AmountFieldBinding totalCard, ScrollView scrollContainer, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceInfo = balanceInfo;
        this.titleText = titleText;
        this.withdrawButton = withdrawButton;
        this.methodContainer = methodContainer;
        this.methodIcon = methodIcon;
        this.feeContainer = feeContainer;
        this.loadingInfo = loadingInfo;
        this.loadingContainer = loadingContainer;
        this.overlay = overlay;
        this.bankContainer = bankContainer;
        this.amountCard = amountCard;
        this.feeCard = feeCard;
        this.limitCard = limitCard;
        this.bonusCard = bonusCard;
        this.totalCard = totalCard;
        this.scrollContainer = scrollContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.toolbar = toolbar;
    }

    public abstract void setWithdrawalItem(WithdrawalItem withdrawalItem);

    public abstract void setClientBalance(ClientBalance clientBalance);

    /**
     * The parameter is a boxed Double, so null is an accepted argument.
     */
    public abstract void setAmount(Double amount);

    @NonNull
    public static PartnerWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which may be null if no default
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes fragment_partner_withdrawal_payment maps to this binding class and
        // throws ClassCastException otherwise.
        return (PartnerWithdrawalBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_partner_withdrawal_payment, root, attachToRoot, bindingComponent);
    }
}
