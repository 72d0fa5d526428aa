/*
 * Shows a withdrawal screen for one payment method. When the view is created it reads the chosen
 * withdrawal item from AccountStore, fetches the withdrawable balance, and then places the form
 * for that method, sized to the balance, into the content layout. The submit button makes that
 * form validate itself, and a valid form calls back into onRequest. onRequest builds a
 * WithdrawalPayload from the session user, the currency, the amount and the unwagered balance, and
 * posts it. Both requests share one CompositeDisposable, which is cleared when the view goes away.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.easywallet.LayoutEasyWalletView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.hayPost.LayoutHayPostView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram.LayoutIdramView;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.xlivebet.sport.R;

import java.util.List;

import app.account.AccountStore;
import app.api.PaymentServiceApiProvider;
import app.betting.SessionState;
import app.databinding.OnlineWithdrawalPaymentBinding;
import app.dialog2.BaseMvvmFragment;
import app.payment.PaymentCloseListener;
import app.util.ApiResult;
import app.withdrawal.WithdrawalRequestListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The withdrawal screen used when the partner has no general config: the method chosen in
 * WithdrawalFragment (read from AccountStore), the withdrawable balance, and the method's own form
 * (Idram, EasyWallet or HayPost). The form hands its request to {@link #onRequest}, which sends it
 * to PaymentService/ProcessWithdrawal.
 */
public final class WithdrawalPaymentFragment extends BaseMvvmFragment<OnlineWithdrawalPaymentBinding>
        implements WithdrawalRequestListener {

    /**
     * Holds both the balance request and the withdrawal request. It is cleared rather than
     * disposed in onDestroyView, so it can still take new subscriptions if the view is created
     * again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Optional: without it a successful withdrawal still closes the screen, but nothing is told
     * that the balance changed.
     */
    @Nullable
    private PaymentCloseListener closeListener;
    /**
     * Read from AccountStore every time the view is created. While it is null no form is added and
     * submit does nothing.
     */
    @Nullable
    private WithdrawalItem withdrawalItem;
    /**
     * Stays null until a successful balance response arrives. Until then onRequest sends 0 as the
     * unwagered balance.
     */
    @Nullable
    private WithdrawalBalanceResponse balanceResponse;
    /**
     * At most one of the three form fields is set, the one matching the item's payment system id.
     * onSubmitClick tries them in the order Idram, EasyWallet, HayPost.
     */
    @Nullable
    private LayoutIdramView idramView;
    @Nullable
    private LayoutEasyWalletView easyWalletView;
    @Nullable
    private LayoutHayPostView hayPostView;

    @NonNull
    public static WithdrawalPaymentFragment newInstance() {
        return new WithdrawalPaymentFragment();
    }

    /**
     * Must be set before a withdrawal succeeds, or the parent never hears that the balance
     * changed.
     */
    public void setCloseListener(PaymentCloseListener listener) {
        this.closeListener = listener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = OnlineWithdrawalPaymentBinding.inflate(inflater, container, false);
        withdrawalItem = AccountStore.getInstance().getWithdrawalItem();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setWithdrawalItem(withdrawalItem);
        binding.toolbar.setNavigationOnClickListener(v -> popBackStack());
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        // Runs on every view creation, so coming back from the back stack refetches the balance
        // and rebuilds the form.
        loadBalance();
    }

    @Override
    public void onDestroyView() {
        // Clearing drops pending callbacks so they cannot reach this view after it is gone. The
        // form references are dropped because they belong to the old view hierarchy.
        disposables.clear();
        idramView = null;
        easyWalletView = null;
        hayPostView = null;
        super.onDestroyView();
    }

    private void loadBalance() {
        setLoading(true);
        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the binding may be touched.
        disposables.add(PaymentServiceApiProvider.getPaymentServiceApi()
                .getWithdrawableBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBalanceLoaded, this::onRequestError));
    }

    private void onBalanceLoaded(ResponseData<WithdrawalBalanceResponse> response) {
        setLoading(false);
        // Loading is switched off first, even when there is no binding left to fill.
        if (binding == null) {
            return;
        }
        // A platform failure or missing data shows the server message in a dialog and leaves no
        // balance and no form, so submit does nothing.
        if (!response.isSuccessPlatform() || response.getData() == null) {
            showError(response.getErrorMessage());
            return;
        }
        balanceResponse = response.getData();
        // Both the wagered and the unwagered part can be withdrawn; the unwagered part carries the
        // method's commission, which the forms work out themselves.
        double balance = balanceResponse.getUsedBalance() + balanceResponse.getUnUsedBalance();
        binding.setBalanceResponse(balanceResponse);
        // For example, a used balance of 30 and an unused balance of 20 show 50 and give the form
        // a limit of 50.
        binding.setWithdrawalBalance(balance);
        addMethodForm(balance);
    }

    /**
     * Puts the form of the chosen method into the content layout; a method without a form of its
     * own shows none.
     */
    private void addMethodForm(double balance) {
        if (withdrawalItem == null || getContext() == null) {
            return;
        }
        // Removes any earlier form so that a second balance load does not stack two forms.
        binding.contentLayout.removeAllViews();
        switch (withdrawalItem.getPaymentSystemId()) {
            case PaymentMethod.IDRAM_METHOD:
                idramView = new LayoutIdramView(getContext(), balance);
                idramView.setWithdrawal(withdrawalItem, balanceResponse);
                idramView.setListener(this);
                binding.contentLayout.addView(idramView);
                break;
            case PaymentMethod.EASYWALLET_PAY_METHOD:
                easyWalletView = new LayoutEasyWalletView(getContext(), balance);
                easyWalletView.setWithdrawal(withdrawalItem, balanceResponse);
                easyWalletView.setListener(this);
                binding.contentLayout.addView(easyWalletView);
                break;
            case PaymentMethod.HAY_POST:
                // Unlike the other two forms, HayPost also takes the withdrawal item in its
                // constructor.
                hayPostView = new LayoutHayPostView(getContext(), balance, withdrawalItem);
                hayPostView.setWithdrawal(withdrawalItem, balanceResponse);
                hayPostView.setListener(this);
                binding.contentLayout.addView(hayPostView);
                break;
            // Any other payment system gets no form, so every form field stays null and the submit
            // click has no effect.
            default:
                break;
        }
    }

    private void onSubmitClick(View view) {
        hideKeyboard();
        if (withdrawalItem == null) {
            return;
        }
        // Each form checks its amount against the method's limits and the balance once more, and
        // sends only when all of its fields are valid.
        if (idramView != null) {
            idramView.validateAmount(withdrawalItem);
            if (idramView.isValid()) {
                idramView.submit(withdrawalItem);
            }
        } else if (easyWalletView != null) {
            easyWalletView.validateAmount(withdrawalItem);
            if (easyWalletView.isValid()) {
                easyWalletView.submit(withdrawalItem);
            }
        } else if (hayPostView != null) {
            hayPostView.validateAmount(withdrawalItem);
            if (hayPostView.isValid()) {
                hayPostView.submit(withdrawalItem);
            }
        }
    }

    @Override
    public void onRequest(List<KeyValuePair> params, double amount, int methodId) {
        // With no user in the session nothing is sent, and the loading state is never turned on.
        UserData userData = SessionState.getInstance().getUserData();
        if (userData == null) {
            return;
        }
        // For example, with an unused balance of 20 the payload carries 20. Before the balance has
        // loaded it carries 0.
        double unusedBalance = balanceResponse != null ? balanceResponse.getUnUsedBalance() : 0;
        WithdrawalPayload payload = new WithdrawalPayload(SessionState.getCurrencyCode(), params,
                userData.getId(), amount, unusedBalance, methodId);
        setLoading(true);
        // Success and failure come back on the main thread, to onWithdrawalProcessed or
        // onRequestError.
        disposables.add(PaymentServiceApiProvider.getPaymentServiceApi()
                .processWithdrawal(payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWithdrawalProcessed, this::onRequestError));
    }

    private void onWithdrawalProcessed(ResponseData response) {
        setLoading(false);
        // A rejected withdrawal shows the server message and keeps the screen and its form open.
        if (!response.isSuccessPlatform()) {
            showError(response.getErrorMessage());
            return;
        }
        showMessageById(R.string.text_withdrawal_success);
        // The parent reloads the balance, then this screen closes.
        if (closeListener != null) {
            closeListener.onBalanceChanged();
        }
        // The screen closes only after the listener has been told, so the parent can reload the
        // balance.
        popBackStack();
    }

    /**
     * Serves both requests: a balance failure leaves the screen without a form, and a withdrawal
     * failure leaves the form in place for another try.
     */
    private void onRequestError(Throwable throwable) {
        setLoading(false);
        showMessageById(R.string.error_something_went_wrong);
    }

    private void showError(@Nullable String errorMessage) {
        // The dialog takes its title from the withdrawal error string and its body from the server
        // message, which may be null.
        showDialogMessage(ApiResult.newBuilder()
                .setStatus(8)
                .setCount(R.string.error_text_withdrawal)
                .setText(errorMessage)
                .build());
    }
}
