/*
 * Shows one deposit method read from AccountStore, lets the user enter an amount and, for Telcell,
 * an account number, and submits the deposit. onViewCreated reads the item, builds the view model
 * and wires the listeners. Text-change streams keep two validity codes in the view model, and the
 * submit button sends a request chosen by the method id. The view model answers with either a
 * payment id, which opens DepositPaymentFragment, or an Idram deposit, which launches the Idram
 * wallet app or falls back to the same fragment. Both paths end in onPaymentComplete, which pops
 * this screen and tells the callback.
 */
package com.selvetia.totogaming.application.deposit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.request.api.MakeTellCellPaymentRequest;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;
import com.xlivebet.sport.R;

import deposit.DepositPaymentFragment;
import deposit.PaymentCompleteListener;

import app.profile.WebPageFragment;

import app.betting.MessageHelper;
import app.betting.SessionState;

import app.dialog2.BaseMvvmFragment;

import app.util.ApiResult;
import app.util.FragmentNavigator;
import app.util.IdramIntents;
import app.util.NoOpLogger;
import app.util.NumberFormatter;
import app.util.UrlProvider;

import app.account.AccountStore;
import analytics.AnalyticsEvents;
import analytics.EventParams;

import app.databinding.OnlineDepositPaymentBinding;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.math.BigDecimal;

public final class DepositFragment extends BaseMvvmFragment<OnlineDepositPaymentBinding> implements PaymentCompleteListener {

    /**
     * Read from AccountStore in onViewCreated and cleared in onDestroyView. Most handlers use it
     * without a null check, so they need the view to have been created with an item.
     */
    private DepositItem depositItem;
    /**
     * Set by the last submitDeposit call and read again when the payment id or Idram deposit
     * arrives, so a submit must come before those answers.
     */
    private double amount;
    /**
     * Stays null when no deposit item was found; the validators, submitDeposit and
     * resetDepositState then do nothing.
     */
    private DepositPaymentViewModel viewModel;
    /**
     * Outer listener told after a completed payment; set through setCallback and cleared in
     * onDestroyView.
     */
    private PaymentCompleteListener callback;
    /**
     * Copied from the deposit item and used as the analytics event name for successful deposits.
     */
    private String paymentSystemName;

    private void onWebsiteClick(View view) {
        // Registered only when the item has a non-empty website, so the URL here is never null or
        // empty.
        openInChrome(depositItem.getWebsite());
    }

    private void onBackClick(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onToggleDescriptionClick(View view) {
        // Passing the current visibility flips the state on each tap: a visible subtitle is hidden
        // and a hidden one is shown.
        setDescriptionExpanded(binding.subtitleText.getVisibility() == View.VISIBLE);
    }

    /**
     * The amount is typed into accountInput (the ids are swapped); this writes the code LiveData:
     * 0 means the field is empty, 2 means valid, 1 means invalid.
     */
    private void validateAmount(CharSequence text) {

        // Nothing is written until setupViewModel has run. Emptiness is read from the field itself
        // rather than from the emitted text.
        if (viewModel != null) {
            if (TextUtils.isEmpty(binding.accountInput.getText())) {
                viewModel.getCodeLiveData().setValue(0);
            } else if (!(text.length() >= 10 || text.length() <= 0 || text.charAt(0) == '0') &&
                    Integer.parseInt(text.toString()) >= depositItem.getMinAmount() &&
                    Integer.parseInt(text.toString()) <= depositItem.getMaxAmount()) {
                // Reached only for 1 to 9 characters with no leading zero whose integer value lies
                // within the item's min and max, both inclusive. With min 100 and max 50000, "500"
                // gives 2, while "0500", "50" and "1234567890" give 1.
                viewModel.getCodeLiveData().setValue(2);
            } else {
                viewModel.getCodeLiveData().setValue(1);
            }
        }
    }

    /**
     * The account number is typed into amountInput; this writes the result-code LiveData, using
     * the same 0/1/2 codes. Eight or more characters count as valid.
     */
    private void validateAccountNumber(CharSequence text) {
        if (viewModel != null) {
            if (TextUtils.isEmpty(binding.amountInput.getText())) {
                viewModel.getResultCodeLiveData().setValue(0);
            } else if (text.length() >= 8) {
                viewModel.getResultCodeLiveData().setValue(2);
            } else {
                viewModel.getResultCodeLiveData().setValue(1);
            }
        }
    }

    private void onDepositClick(View view) {
        hideKeyboard();
        submitDeposit();
    }


    /**
     * Observer of the view model's payment id; null values are ignored. Telcell also gets the text
     * of amountInput, which holds the account number, so the payment screen can show it.
     */
    private void onDepositIdReceived(Integer id) {
        if (id != null) {
            if (depositItem.getId()==PaymentMethod.TELCELL_TRANCFER){
                showPaymentDialogWithPhone(id, amount, depositItem.getId(),binding.amountInput.getText());
            }else {
                showPaymentDialog(id, amount, depositItem.getId());
            }
        }
    }

    /**
     * Observer of the Idram answer. With the wallet app present, the payment runs there and its
     * outcome arrives in onActivityResult. Otherwise the in-app payment screen opens with the
     * transaction id.
     */
    private void onIdramDepositReceived(IdramDeposit deposit) {
        if (deposit != null) {
            if (IdramIntents.isIdramWalletInstalled(getContext())) {

                // The amount from the last submit becomes a BigDecimal for the wallet intent.
                Intent intent = IdramIntents
                        .buildIntent(deposit, new BigDecimal(amount), null);
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    // On this failure the error is only logged and no dialog is shown.
                    NoOpLogger.logError("Idram app is not installed on the user device, or external " +
                            "payments are not supported by the current app version");
                }
            } else {
                showPaymentDialog(deposit.getTransactionId(), amount, depositItem.getId());
            }
        }
    }

    private void submitDeposit() {

        String text = binding.accountInput.getEditText().getTextString();
        // Text that is not a number is replaced by the text_zero string resource before parsing.
        // The amount is stored even when the view model is missing and the method returns next.
        amount = Double.parseDouble(!NumberFormatter.matchesNumber(text) ? getString(R.string.text_zero) : text);
        binding.accountInput.setError(null);
        if (viewModel == null) {
            return;
        }
        // Telcell sends the amount field as an integer together with the account text. Every other
        // method sends the parsed amount, the method id and the session's account code.
        if (depositItem.getId()==PaymentMethod.TELCELL_TRANCFER){
            MakeTellCellPaymentRequest makeTellCellPaymentRequest = new MakeTellCellPaymentRequest(Integer.parseInt(binding.accountInput.getText()),binding.amountInput.getText());
            viewModel.submitTellCellPayment(makeTellCellPaymentRequest);
        }else {
            UserData userData = SessionState.getInstance().getUserData();
            // A missing session sends account code 0L; the account code must parse as a long.
            MakeDepositRequest makeDepositRequest = new MakeDepositRequest(amount, depositItem.getId(),
                    userData != null ? Long.parseLong(userData.getAccountCode()) : 0L
            );
            viewModel.submitDeposit(makeDepositRequest);
        }
    }

    /**
     * Puts a ClickableSpan over the exact range and flags of the URLSpan, then drops the URLSpan.
     * A tap then opens the link inside the app instead of an outside browser.
     */
    private void makeLinkClickable(@NonNull SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // The hideHeader query is appended to the URL text as it is, and the page is added
                // on top of content_holder with back-stack handling.
                FragmentNavigator.addFragment(WebPageFragment.newInstanceForBanner(span.getURL() + "?hideHeader=true"), getParentFragmentManager(), R.id.content_holder, true);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    @NonNull
    public static DepositFragment newInstance() {
        return new DepositFragment();
    }

    /**
     * Asks Chrome first. If Chrome cannot take the intent, the package is cleared and any app that
     * handles the link is used.
     */
    private void openInChrome(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        FragmentActivity activity = getActivity();
        // The activity is checked after the intent is built and before any launch, so nothing
        // starts from a closing screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            activity.startActivity(intent);
        }
    }

    /**
     * Adds the payment screen over content_holder_full and registers this fragment as its
     * listener, so a finished payment comes back through onPaymentComplete.
     */
    private void showPaymentDialog(int id, double amount, int typeId) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        DepositPaymentFragment paymentFragment = DepositPaymentFragment.newInstance(id, amount, typeId, false);
        paymentFragment.setPaymentListener(this);
        FragmentNavigator.addFragmentWithAnimation(paymentFragment, fm, R.id.content_holder_full, true, 0);
        hideKeyboard();
    }

    /**
     * Same as showPaymentDialog, but also passes the account text typed for Telcell.
     */
    private void showPaymentDialogWithPhone(int id, double amount, int typeId, String phone) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        DepositPaymentFragment paymentFragment = DepositPaymentFragment.newInstanceWithParam(id, amount, typeId, false,phone);
        paymentFragment.setPaymentListener(this);
        FragmentNavigator.addFragmentWithAnimation(paymentFragment, fm, R.id.content_holder_full, true, 0);
        hideKeyboard();
    }


    /**
     * Amount code 0 marks the amount field as empty. Telcell also starts its account code at 0
     * because it needs that field. Other methods get 2, so their account check already counts as
     * valid.
     */
    private void resetDepositState() {
        if (viewModel != null) {
            viewModel.getCodeLiveData().setValue(0);
            if (depositItem.getId() == PaymentMethod.TELCELL_TRANCFER) {
                viewModel.getResultCodeLiveData().setValue(0);
            }else {
                viewModel.getResultCodeLiveData().setValue(2);
            }
        }
    }

    /**
     * true hides the subtitle and shows the text_more label with a down arrow. false shows the
     * subtitle with text_hide and an up arrow.
     */
    private void setDescriptionExpanded(boolean shouldExpand) {
        int drawableRes = shouldExpand ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.subtitleText.setVisibility(shouldExpand ? View.GONE : View.VISIBLE);
        binding.titleText.setText(shouldExpand ? R.string.text_more : R.string.text_hide);
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    private void setHtmlText(TextView subtitleText, String text) {
        Spanned sp = Html.fromHtml(text);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sp);
        // All URL spans are collected before any is replaced, so the loop does not change the
        // array it walks.
        URLSpan[] urls = strBuilder.getSpans(0, sp.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        subtitleText.setText(strBuilder);
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
        subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only the Idram result path uses this. Kind 4 goes with the success text and 8 with the
     * failure text, under the Idram title.
     */
    private void showResultDialog(@StringRes int messageTextRes, int messageKind) {
        if (getActivity() != null) {
            MessageHelper.showMessage(getActivity(), ApiResult
                    .newBuilder()
                    .setCount(R.string.title_idram_deposit)
                    .setCode(messageTextRes)
                    .setStatus(messageKind)
                    .build()
            );
        }
    }

    private void setupViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment and not just
        // its view.
        viewModel = new ViewModelProvider(this).get(DepositPaymentViewModel.class);
        observeViewModel(viewModel);

        // postValue hands the item over asynchronously on the main thread.
        viewModel.getDepositItemLiveData().postValue(depositItem);
        viewModel.setPaymentType(PaymentMethod.TELCELL_TRANCFER);
        // Both observers are tied to the view lifecycle and stop when the view is destroyed.
        viewModel.getPaymentIdLiveData().observe(getViewLifecycleOwner(), this::onDepositIdReceived);
        viewModel.getIdramDepositLiveData().observe(getViewLifecycleOwner(), this::onIdramDepositReceived);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked; the request code is not read because only the Idram launch
        // uses startActivityForResult here.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                // App was closed successfully.
                AnalyticsEvents.logDepositSuccess(EventParams.newBuilder()
                .setDepositEventName(paymentSystemName).build());
                showResultDialog(R.string.deposit_idram_success, 4);
                onPaymentComplete();
                break;
            }
            case Activity.RESULT_CANCELED:
            // RESULT_FIRST_USER is treated like a cancel and shows the failure text. Any other
            // code shows nothing.
            case Activity.RESULT_FIRST_USER: {
                // Payment was canceled or failed.
                showResultDialog(R.string.deposit_idram_fail, 8);
                break;
            }
            default:
                break;
        }
    }

    public void setCallback(PaymentCompleteListener callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = OnlineDepositPaymentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops the references tied to this view; a later view creation reads the item from
        // AccountStore again.
        callback = null;
        depositItem = null;
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onDestroy() {
        hideKeyboard();
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        // Clears the shared item, so a new instance of this screen will not reuse it.
        AccountStore.getInstance().setDepositItem(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns to the foreground, including after the
        // payment screen closes.
        hideKeyboardFrom(binding.getRoot());
    }

    @Override
    public void onPaymentComplete() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The screen is popped first and the outer callback is told afterwards; no callback means
        // no analytics event.
        activity.onBackPressed();
        if (callback != null) {
            AnalyticsEvents.logDepositSuccess(EventParams.newBuilder()
            .setDepositEventName(paymentSystemName).build());
            callback.onPaymentComplete();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Everything item-specific below is skipped when the store holds no item, which also
        // leaves the view model null.
        depositItem = AccountStore.getInstance().getDepositItem();
        binding.submitButton.setText(R.string.label_deposit);
        if (depositItem != null) {

            paymentSystemName = depositItem.getPaymentSystemName();
            // Both caches are off, so the method icon is loaded again on every view creation.
            Glide.with(binding.getRoot().getContext())
                    .load(UrlProvider.getFundIconUrl(depositItem.getId()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.secondIcon);
            setupViewModel();

            if (depositItem.getWebsite() == null || depositItem.getWebsite().isEmpty()) {
                binding.firstIcon.setVisibility(View.GONE);
            } else {
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.firstIcon.setOnClickListener(this::onWebsiteClick);
            }
            // The amount field is enabled only for these four methods and disabled for every other
            // id.
            switch (depositItem.getId()){
                case PaymentMethod.MOBIDRAM_METHOD:
                case PaymentMethod.VISA_MASTER_METHOD:
                case PaymentMethod.TELCELL_TRANCFER:
                case PaymentMethod.IDRAM_METHOD:
                    binding.accountInput.setEnabled(true);
                    break;
                default:
                    binding.accountInput.setEnabled(false);
                    break;
            }
            setHtmlText(binding.subtitleText, depositItem.getDescKey());

        }
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.secondFrame.setOnClickListener(this::onToggleDescriptionClick);
        // textChanges emits the current text on subscribe, so each validator runs once right away
        // and then again after every edit.
        RxTextView.textChanges(binding.accountInput.getEditText()).subscribe(this::validateAmount);
        RxTextView.textChanges(binding.amountInput.getEditText()).subscribe(this::validateAccountNumber);
        setOnlineClickListener(binding.submitButton, this::onDepositClick);

        binding.secondSection.deleteButton.setBackgroundColor(getResources().getColor(R.color.my_bet_details_row_bg_color));
        binding.thirdSection.deleteButton.setBackgroundColor(getResources().getColor(R.color.my_bet_details_row_bg_color));
        // When no item was found, the binding receives a null view model.
        binding.setViewModel(viewModel);
        if (depositItem != null && depositItem.isOffline()) {
            setDescriptionExpanded(false);
        }
        // Runs last so its starting codes replace the values just written by the initial text
        // emissions.
        resetDepositState();
    }

}
