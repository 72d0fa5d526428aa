/*
 * Shows a withdrawal form for one partner payment method kept in AccountStore, checks the amount
 * and other dynamic fields as the user types, and submits them. onCreateView gives the base form
 * its withdrawal URL, prefix and payment item. onViewCreated loads the method icon, wires the
 * buttons and observes the view models, whose balance, payment result, confirmation and trigger
 * LiveData drive the screen. On submit, sendPaymentParameters copies each field in feeContainer
 * into the static PaymentSettingParams and passes its map to WithdrawalPartnerViewModel; the
 * response either opens a web gateway with a Base64-encoded order or closes the screen. The
 * available amount worked out from the balance caps the amount range used by both live validation
 * and validateInputs.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.enums.BalanceType;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.enums.PaymentActionType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentActionItem;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;
import com.xlivebet.sport.R;

import app.account.AccountStore;
import app.betting.AppPreferences;
import app.betting.SessionState;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.PartnerWithdrawalBinding;
import app.dialog2.PaymentFormFragment;
import app.payment2.PaymentSettingParams;
import app.payment2.PaymentSystemCodes;
import app.ui.PaymentOptionsFragment;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.NumberFormatter;
import app.util.UrlProvider;
import app.withdrawal.WithdrawalWebFragment;
import deposit.PaymentCompleteListener;
import com.jakewharton.rxbinding.widget.RxTextView;
import app.payment.PaymentCloseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends the generic payment form with the partner withdrawal layout binding. It also takes
 * onPaymentComplete from the web gateway fragment it opens, so finishing there closes this screen
 * too.
 */
public final class WithdrawalPartnerPaymentFragment extends PaymentFormFragment<PartnerWithdrawalBinding> implements PaymentCompleteListener {

    /**
     * Told through onBalanceChanged in goBack before the screen closes; set to null in
     * onDestroyView, so no call reaches it after that.
     */
    private PaymentCloseListener closeListener;
    /**
     * partnerViewModel and clientConfirmViewModel belong to this fragment. WithdrawalViewModel is
     * taken from the activity's store, so any fragment of the same activity that asks for it gets
     * this instance and its pending count.
     */
    private WithdrawalPartnerViewModel partnerViewModel;
    private WithdrawalViewModel activityWithdrawalViewModel;
    private PaymentViewModel clientConfirmViewModel;
    /**
     * Last balance emitted by the partner view model. It is null until the first emission, and
     * updateCommissionFee hides the fee while it is null.
     */
    private ClientBalance clientBalance;
    /**
     * Read from AccountStore in onViewCreated. It supplies the amount limits, credit percentages,
     * request endpoint and payment system id that validation, fees and submit use.
     */
    private WithdrawalItem withdrawalItem;
    /**
     * Created only when a field whose request key is Amount is appended; otherwise it stays null,
     * and every use checks for that.
     */
    private TextView commissionFeeView;
    /**
     * Withdrawal balance left after credit charges, set by updateAvailableBalance. Until the
     * balance loads it is 0, so any amount check made before then treats nothing as available.
     */
    private double availableWithdrawal;
    /**
     * When not empty, addExtraJson parses this as JSON and stores it as the info JSON of
     * PaymentSettingParams on each submit.
     */
    private String extraJson;

    @NonNull
    public static WithdrawalPartnerPaymentFragment newInstance() {
        // Takes no arguments, because the fragment reads its withdrawal item from AccountStore;
        // that item must be stored before the fragment is shown.
        return new WithdrawalPartnerPaymentFragment();
    }

    private void addExtraJson() {
        if (!TextUtils.isEmpty(extraJson)) {
            // A parse failure is only printed, and the submit goes on without the info JSON.
            try {
                PaymentSettingParams.setInfoJson(new JSONObject(extraJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The listener is kept until onDestroyView and is told of the balance change whenever goBack
     * runs.
     */
    public void setCloseListener(PaymentCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views.
     * @param container          If non-null, this is the parent view that the fragment's UI will be attached to.
     *                           The fragment should not add the view itself but this can be used to generate LayoutParams.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The root view of the inflated layout.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's onCreateView runs for its own setup; the view returned is this
        // binding's root, which every later handler reaches through binding.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PartnerWithdrawalBinding.inflate(inflater, container, false);
        // paymentBasePath, paymentPartner and paymentItem are base-class fields. They are set
        // here, so they are in place before onViewCreated and the base form's setup run.
        this.paymentBasePath = UrlProvider.getWithdrawalMethodsUrl();
        this.paymentPartner = "withdrawal_";
        // paymentItem and withdrawalItem both come from AccountStore's stored withdrawal item,
        // read once here and again in onViewCreated.
        this.paymentItem = AccountStore.getInstance().getWithdrawalItem();
        return binding.getRoot();
    }

    /**
     * Creates the ViewModels of the fragment and observes their data.
     */
    private void observeViewModels() {
        partnerViewModel = new ViewModelProvider(this).get(WithdrawalPartnerViewModel.class);
        activityWithdrawalViewModel = new ViewModelProvider(requireActivity()).get(WithdrawalViewModel.class);
        clientConfirmViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Needs partnerViewModel to exist, so it comes right after the view models are created.
        super.observeViewModel(partnerViewModel);
        // Every observer uses the view lifecycle owner, so they detach when the view is destroyed
        // and are registered again on the next onViewCreated.
        partnerViewModel.getBalance().observe(getViewLifecycleOwner(), this::onBalanceLoaded);
        activityWithdrawalViewModel.getPendingCount().observe(getViewLifecycleOwner(), this::onPendingCountChanged);
        partnerViewModel.getPaymentResult().observe(getViewLifecycleOwner(), this::onPaymentResponse);
        clientConfirmViewModel.getConfirmLiveData().observe(getViewLifecycleOwner(), this::onClientConfirmed);
        partnerViewModel.loadBalance();
        partnerViewModel.getVerificationRequired().observe(getViewLifecycleOwner(), this::showCancelBonusDialog);
        partnerViewModel.getRefreshTrigger().observe(getViewLifecycleOwner(), this::openDefaultContent);
    }

    /**
     * Sets the availability of action buttons in the UI.
     *
     * @param isEnabled Indicates whether the action buttons should be enabled.
     */
    private void setButtonsEnabled(boolean isEnabled) {
        // bankContainer and titleText get clickable, focusable and enabled state, while labelFour
        // only gets focusability.
        binding.bankContainer.setClickable(isEnabled);
        binding.bankContainer.setFocusable(isEnabled);
        binding.bankContainer.setEnabled(isEnabled);
        binding.labelFour.setFocusable(isEnabled);
        binding.titleText.setEnabled(isEnabled);
        binding.titleText.setFocusable(isEnabled);
        binding.titleText.setClickable(isEnabled);
    }

    /**
     * Adds additional parameters related to the payment system.
     */
    private void addPaymentExtras() {
        if (withdrawalItem != null) {
            // Only INTER_KASSA items add payWayId and paymentName; every other payment system adds
            // nothing here.
            if (withdrawalItem.getPaymentSystemId() == PaymentMethod.INTER_KASSA) {
                PaymentSettingParams.put("payWayId", withdrawalItem.getPayWayId());
                PaymentSettingParams.put("paymentName", withdrawalItem.getPaymentName());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored item may be null; the block below then leaves the icon, the data binding and
        // the submit listener unset.
        withdrawalItem = AccountStore.getInstance().getWithdrawalItem();
        if (withdrawalItem != null) {
            binding.setWithdrawalItem(withdrawalItem);
            // An explicit image URL on the item wins; otherwise UrlProvider builds the icon URL
            // from the item.
            String iconUrl = withdrawalItem.getImageUrl() == null ? UrlProvider.getPaymentItemIconUrl(withdrawalItem) : withdrawalItem.getImageUrl();
            // Glide loads into methodIcon with its automatic disk cache strategy but skips the
            // memory cache, so each load reads from disk or the network.
            Glide.with(binding.getRoot().getContext())
                    .load(iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .into(binding.methodIcon);
            binding.withdrawButton.setEnabled(false);
            setOnlineClickListener(binding.withdrawButton, this::onSubmitClicked);
        }
        // Observers are registered after the submit listener is set, and loadBalance runs before
        // the verification and refresh observers are attached.
        observeViewModels();
        // Back hides the keyboard first, then hands control to the activity's back handling.
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Tapping the overlay toggles the details section. setFieldsAvailable(false) triggers the
        // same toggle through performClick.
        binding.overlay.setOnClickListener(this::onToggleDetailsClicked);
        // withdrawalItem is dereferenced without the null check used above, so the screen expects
        // a withdrawal item to be stored in AccountStore before it opens.
        if ((withdrawalItem.getPaymentSystemId() == PaymentMethod.VISA_MASTER_CARD) || (withdrawalItem.getPaymentSystemId() == PaymentMethod.IDRAM_METHOD)) {
            // Both visibility blocks test the same two payment systems, so the bank container,
            // labelOne and the balance info always appear or hide together.
            binding.bankContainer.setVisibility(View.VISIBLE);
        } else {
            binding.bankContainer.setVisibility(View.GONE);
        }
        if ((withdrawalItem.getPaymentSystemId() == PaymentMethod.VISA_MASTER_CARD) || (withdrawalItem.getPaymentSystemId() == PaymentMethod.IDRAM_METHOD)) {
            binding.labelOne.setVisibility(View.VISIBLE);
            binding.balanceInfo.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.labelOne.setVisibility(View.GONE);
            binding.balanceInfo.getRoot().setVisibility(View.GONE);
        }
        // One listener serves all four quick amount buttons. onQuickAmountClicked tells them apart
        // by view id.
        View.OnClickListener onQuickAmountClickListener = this::onQuickAmountClicked;
        binding.balanceInfo.quickAmountOne.amountButton.setOnClickListener(onQuickAmountClickListener);
        binding.balanceInfo.quickAmountTwo.amountButton.setOnClickListener(onQuickAmountClickListener);
        binding.balanceInfo.quickAmountThree.amountButton.setOnClickListener(onQuickAmountClickListener);
        binding.balanceInfo.quickAmountFour.amountButton.setOnClickListener(onQuickAmountClickListener);
        binding.withdrawButton.setEnabled(false);
        // History is loaded only for payment systems 5 and 11, the same ones whose bank container
        // and balance info are shown.
        if (activityWithdrawalViewModel != null) {
            if (withdrawalItem.getPaymentSystemId() == PaymentMethod.VISA_MASTER_CARD) {
                activityWithdrawalViewModel.loadDepositHistory(createTransactionRequest(PaymentMethod.VISA_MASTER_CARD));
            } else if (withdrawalItem.getPaymentSystemId() == PaymentMethod.IDRAM_METHOD) {
                activityWithdrawalViewModel.loadDepositHistory(createTransactionRequest(PaymentMethod.IDRAM_METHOD));
            }
        }
        // The history click is attached for every method, but setButtonsEnabled, driven by the
        // pending count, switches the container's clickability on and off.
        binding.bankContainer.setOnClickListener(this::onHistoryClicked);
    }

    /**
     * Builds the request for the transactions of the last two months made with the given payment system.
     *
     * @param paymentSystemId Payment system id.
     */
    @NonNull
    private GetDepositTransactionRequest createTransactionRequest(int paymentSystemId) {
        // Both ends of the range use Calendar.getInstance, which gives the device's current time
        // in its default time zone and locale.
        String toDate = DateFormatter.formatDate(Calendar.getInstance());
        Calendar fromCalendar = Calendar.getInstance();
        // Moves the month back by two on the current date. Calendar rolls over the year, so March
        // gives January, and February gives December of the previous year.
        fromCalendar.add(Calendar.MONTH, -2);
        String fromDate = DateFormatter.formatDate(fromCalendar);
        // The fixed values 30, 2 and 3 are passed to the two request constructors as they stand,
        // together with the payment system id and the app's language id.
        return new GetDepositTransactionRequest(new GetAllUserTransactionRequest(30, fromDate, toDate, 2), 3, paymentSystemId, AppPreferences.getLanguageId());
    }

    /**
     * Binds the balance, recomputes availableWithdrawal and only then stores it. An amount typed
     * before the first balance arrives has its fee hidden, because clientBalance is still null.
     */
    private void onBalanceLoaded(ClientBalance clientBalance) {
        binding.setClientBalance(clientBalance);
        updateAvailableBalance(clientBalance);
        this.clientBalance = clientBalance;
    }

    /**
     * Enables the history controls when the count is at least one and shows the count.
     */
    private void onPendingCountChanged(Integer pendingCount) {
        // Counts of 1 or more enable the history controls; the count is shown in every case.
        if (pendingCount >= 1) {
            setButtonsEnabled(true);
            binding.titleText.setText(String.valueOf(pendingCount));
        } else {
            setButtonsEnabled(false);
            binding.titleText.setText(String.valueOf(pendingCount));
        }
    }

    private void onPaymentResponse(MakePaymentResponse makePaymentResponse) {
        // Only items with a request endpoint go on to the web gateway; all others close the screen
        // once the response arrives.
        if (withdrawalItem != null && !TextUtils.isEmpty(withdrawalItem.getRequestEndpoint())) {
            openPaymentGateway(makePaymentResponse);
        } else {
            goBack();
        }
    }

    private void onClientConfirmed(ClientConfirmResponse clientConfirmResponse) {
        // With no checkbox on the form there is nothing to show or hide, so the confirmation
        // result is dropped.
        if (checkboxField == null) {
            return;
        }
        // A null or unconfirmed response keeps the checkbox visible for the user; a confirmed one
        // checks it and hides it, so validation passes.
        if (clientConfirmResponse == null || !clientConfirmResponse.isConfirmed()) {
            checkboxField.setVisibility(View.VISIBLE);
        } else {
            checkboxField.setChecked(true);
            checkboxField.setVisibility(View.GONE);
        }
    }

    /**
     * Sends payment parameters.
     *
     * @param withdrawalItem Withdrawal item.
     */
    private void sendPaymentParameters(@NonNull WithdrawalItem withdrawalItem) {
        // PaymentSettingParams is shared static state, so values from an earlier submit, such as
        // CancelActiveBonus, stay unless something else clears them.
        PaymentSettingParams.put("PartnerPaymentSettingId", withdrawalItem.getId());
        // CurrencyId and a fixed CardNumberID of 1127 are put on every submit, before any field
        // values.
        PaymentSettingParams.put("CurrencyId", SessionState.getCurrencyCode());
        PaymentSettingParams.put("CardNumberID", 1127);
        if (this.withdrawalItem != null) {
            // PaymentSystemId comes from the field, while PartnerPaymentSettingId came from the
            // argument; every call in this class passes the field itself, so both describe the
            // same item.
            PaymentSettingParams.put("PaymentSystemId", this.withdrawalItem.getPaymentSystemId());
        }
        if (paymentViewModel != null && paymentViewModel.getDepositParams() != null) {
            // Each deposit param maps a request key to an integer. The base class's
            // getAutoFillValue turns that integer into the value stored under the key.
            for (Map.Entry<String, Integer> systemIdEntry : paymentViewModel.getDepositParams().entrySet()) {
                PaymentSettingParams.put(systemIdEntry.getKey(), getAutoFillValue(systemIdEntry.getValue()));
            }
        }

        // Walks feeContainer in child order. The commission TextView added after the Amount field
        // matches neither branch below, so it is skipped.
        for (int i = 0; i < binding.feeContainer.getChildCount(); i++) {
            View field = binding.feeContainer.getChildAt(i);
            if (field instanceof CustomTextInputLayout) {
                // Casts to PaymentTextInputLayout after testing for CustomTextInputLayout, so
                // every text layout in feeContainer has to be a PaymentTextInputLayout.
                PaymentTextInputLayout textInputLayout = (PaymentTextInputLayout) field;
                PaymentFields paymentField = textInputLayout.getPaymentField();
                // Fields without a request key are shown but never sent.
                if (!TextUtils.isEmpty(paymentField.getRequestKey())) {
                    // The typed text is the default value; only action-bound fields replace it
                    // with the chooser selection.
                    String fieldValue = textInputLayout.getEditText().getTextString();
                    if (paymentField.getAction() != PaymentActionType.NONE) {
                        // Fields bound to an action send the selected item's string id, falling
                        // back to its numeric id when that is empty.
                        fieldValue = actionItems.get(paymentField.getAction()).getSelectedChooseItem().getStringId();
                        if (TextUtils.isEmpty(fieldValue)) {
                            fieldValue = String.valueOf(actionItems.get(paymentField.getAction()).getSelectedChooseItem().getId());
                        }
                    }
                    // For payment system 647, the BankCode field also sends the selected item's
                    // title as BankName, looked up under that field's action.
                    if ((this.withdrawalItem.getPaymentSystemId() == 647) && paymentField.getRequestKey().equals("BankCode")) {
                        PaymentSettingParams.put("BankName", actionItems.get(paymentField.getAction()).getSelectedChooseItem().getTitle());
                    }

                    if ((this.withdrawalItem.getPaymentSystemId() == PaymentMethod.VISA_MASTER_CARD) && paymentField.getRequestKey().equalsIgnoreCase("cardnumber")) {
                        // Card selection for this payment system is read from action slot 1,
                        // whatever the field's own action index is.
                        PaymentChooseItem selectedChooseItem = actionItems.get(PaymentActionType.CHOOSER).getSelectedChooseItem();
                        // Id -1 marks the entry for a new card, so the typed value is sent as it
                        // is.
                        if (selectedChooseItem.getId() == -1) {
                            PaymentSettingParams.put(paymentField.getRequestKey(), fieldValue);
                        } else {
                            String unlockedCardNumber = selectedChooseItem.getUnlockedCardNumber();
                            String cardNum = selectedChooseItem.getTitle();
                            // A masked card is rebuilt when there is no unlocked number or the
                            // entered value holds no "x": the text before the first "x" in the
                            // title is kept, the entered value goes after it, and the title's tail
                            // resumes at the builder's length.
                            if (TextUtils.isEmpty(unlockedCardNumber) || !fieldValue.toLowerCase().contains("x")) {
                                StringBuilder sb = new StringBuilder();
                                int indexOfX = cardNum.toLowerCase().indexOf("x");
                                // If the title has no "x", the builder stays empty and an empty
                                // card number is sent.
                                if (indexOfX != -1) {
                                    // Example: title 4111xxxxxxxx1234 (16 characters) and entered
                                    // value 22223333. indexOfX is 4, so the builder holds 4111
                                    // plus 22223333, 12 characters; that is under 16, so the
                                    // title's tail from index 12, 1234, is appended, giving
                                    // 4111222233331234.
                                    sb.append(cardNum.substring(0, indexOfX));
                                    sb.append(fieldValue);
                                    if (sb.length() < cardNum.length()) {
                                        sb.append(cardNum.substring(sb.length()));
                                    }
                                }
                                PaymentSettingParams.put(paymentField.getRequestKey(), sb.toString());
                            } else {
                                // With an unlocked number present and an x in the entered value,
                                // the unmasked number is sent instead of the masked text.
                                PaymentSettingParams.put(paymentField.getRequestKey(), unlockedCardNumber);
                            }
                        }
                    } else {
                        PaymentSettingParams.put(paymentField.getRequestKey(), fieldValue);
                    }
                }
            } else if (field instanceof AppCompatCheckBox) {
                // Checkbox fields keep their PaymentFields in the view tag and send the checked
                // state as a boolean, not as text.
                AppCompatCheckBox checkBox = (AppCompatCheckBox) field;
                PaymentFields paymentFields = (PaymentFields) field.getTag();
                if (!TextUtils.isEmpty(paymentFields.getRequestKey())) {
                    PaymentSettingParams.put(paymentFields.getRequestKey(), checkBox.isChecked());
                }
            }
        }
        // Extras and the info JSON are added after the field values, so they overwrite any field
        // that uses the same key.
        addPaymentExtras();
        addExtraJson();
        // UserId is added only when the session holds user data; without it the request goes out
        // with no UserId.
        if (SessionState.getInstance().getUserData() != null) {
            PaymentSettingParams.put("UserId", SessionState.getInstance().getUserData().getId());
        }
        if (partnerViewModel != null && this.withdrawalItem != null) {
            // The second argument is true only when the item has no payment system name.
            partnerViewModel.submitPayment(
                    PaymentSettingParams.toMap(),
                    TextUtils.isEmpty(this.withdrawalItem.getPaymentSystemName()),
                    paymentItem.getPaymentGatewayType());
        }
    }

    /**
     * Opens the Fragment for executing payment.
     *
     * @param paymentResponse Payment response
     */
    private void openPaymentGateway(MakePaymentResponse paymentResponse) {
        FragmentActivity activity = getActivity();
        // Skips navigation once the activity is gone or finishing, because the fragment
        // transaction would fail then.
        if (activity == null || activity.isFinishing() || withdrawalItem == null) {
            return;
        }
        // Parameters are joined as key=value pairs separated by &, in a fixed order and without
        // URL encoding of the values.
        StringBuilder params = new StringBuilder();
        // A converted currency on the item replaces the session currency in the order.
        String currencyCode = withdrawalItem.getConvertedCurrencyId() == null ?
                SessionState.getCurrencyCode() : withdrawalItem.getConvertedCurrencyId();

        // SERVICE_PROVIDER is always sent with the fixed value 105.
        params.append("SERVICE_PROVIDER").append('=').append("105").append('&');
        // playerId, transactionId and amount come from the payment response: its client id, its id
        // and its real amount.
        params.append("playerId").append('=').append(paymentResponse.getClientId()).append('&');
        params.append("transactionId").append('=').append(paymentResponse.getId()).append('&');
        params.append("currency").append('=').append(currencyCode).append('&');
        params.append("amount").append('=').append(paymentResponse.getRealAmount());
        // gatewayPaymentId is added only when the build is set to register with a phone number.
        if (getResources().getBoolean(R.bool.registration_only_with_phone)) {
            params.append('&').append("gatewayPaymentId").append('=').append(PaymentSystemCodes.getPaymentCode(withdrawalItem.getPaymentSystemId()));
        }

        // The query string is Base64-encoded and passed as the single "order" parameter of the
        // request endpoint.
        String base64Url = Base64.encodeToString(params.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(withdrawalItem.getRequestEndpoint()).append('?').append("order=");
        // Besides the URL, the web fragment gets the payment system id. setListener makes this
        // fragment receive onPaymentComplete, which runs goBack.
        WithdrawalWebFragment fragment = WithdrawalWebFragment
                .newInstance(
                        urlBuilder.append(base64Url).toString(),
                        withdrawalItem.getPaymentSystemId());
        fragment.setListener(this);

        // The gateway is added through the activity's support fragment manager, not the parent
        // fragment manager used for the history and default-content screens.
        FragmentNavigator.addFragmentWithAnimation(fragment,
                activity.getSupportFragmentManager(),
                R.id.content_holder_full,
                true,
                0);
        hideKeyboard();
    }

    @Override
    public void onPaymentComplete() {
        // Finishing the gateway flow closes this screen the same way as a payment response for an
        // item with no request endpoint.
        goBack();
    }

    private void goBack() {
        // requireActivity below throws IllegalStateException if the fragment is no longer
        // attached, so goBack is only meant to run while it is attached.
        if (closeListener != null) {
            closeListener.onBalanceChanged();
        }
        requireActivity().onBackPressed();
    }

    private void onSubmitClicked(@SuppressWarnings("unused") View v) {
        // The keyboard is hidden before the values are read. No validation is repeated here; the
        // values are sent as they stand.
        hideKeyboard();
        sendPaymentParameters(withdrawalItem);
    }

    private void onBackClicked(@SuppressWarnings("unused") View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Handles the UI behavior response to the click on the relevant button.
     *
     * @param v The view to which the click listener is attached.
     */
    private void onToggleDetailsClicked(@SuppressWarnings("unused") View v) {
        // The details are treated as expanded while labelThree is visible, so each click flips the
        // state.
        setDetailsExpanded(binding.labelThree.getVisibility() == View.VISIBLE);
    }

    /**
     * Handles the UI behavior when a quick amount button is clicked.
     *
     * @param v The view that was clicked.
     */
    private void onQuickAmountClicked(View v) {
        // Only the four quick amount ids are handled, and any other id does nothing. Each case
        // copies that button's label into the Amount field through setAmountText.
        int id = v.getId();
        switch (id) {
            case R.id.amount_1:
                setAmountText(binding.balanceInfo.quickAmountOne.amountButton.getText().toString());
                break;
            case R.id.amount_2:
                setAmountText(binding.balanceInfo.quickAmountTwo.amountButton.getText().toString());
                break;
            case R.id.amount_3:
                setAmountText(binding.balanceInfo.quickAmountThree.amountButton.getText().toString());
                break;
            case R.id.amount_4:
                setAmountText(binding.balanceInfo.quickAmountFour.amountButton.getText().toString());
                break;
            default:
                break;
        }
    }

    private void onHistoryClicked(@SuppressWarnings("unused") View v) {
        FragmentNavigator.addFragment(WithdrawalTabsFragment.newInstance(true), getParentFragmentManager(), R.id.content_holder_full, true);

    }

    /**
     * Handles the UI behavior when the "Confirm Cancel Bonus" dialog is confirmed.
     *
     * @param dialog The dialog that was confirmed.
     * @param which  The identifier of the dialog button that was clicked.
     */
    private void onCancelBonusConfirmed(DialogInterface dialog, int which) {
        // Sets the flag and then resubmits the same form, so the second request carries
        // CancelActiveBonus.
        PaymentSettingParams.put("CancelActiveBonus", true);
        if (withdrawalItem != null) {
            sendPaymentParameters(withdrawalItem);
        }
        // The dialog is dismissed only after the resubmit has been started.
        dialog.dismiss();
    }

    /**
     * Handles the UI behavior when the confirmation checkbox state changes.
     *
     * @param buttonView The confirmation checkbox view.
     * @param isChecked  The new checked state of the confirmation checkbox.
     */
    private void onConfirmChecked(@SuppressWarnings("unused") CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Only checking the box calls confirmCard; unchecking sends nothing, and the result
            // comes back through onClientConfirmed.
            clientConfirmViewModel.confirmCard();
        }
    }

    /**
     * Sets the amount text value in the appropriate field within the fees container.
     *
     * @param value The amount text value to be set.
     */
    private void setAmountText(String value) {
        // Every PaymentTextInputLayout whose request key is Amount, in any case, gets the value,
        // and other fields keep their text. When that field has live validation, setting the text
        // fires its text-change subscription, so onFeeChanged checks the amount and refreshes the
        // fee.
        for (int i = 0; i < binding.feeContainer.getChildCount(); i++) {
            if (binding.feeContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                PaymentTextInputLayout paymentTextInputLayout = (PaymentTextInputLayout) binding.feeContainer.getChildAt(i);
                if (paymentTextInputLayout.getPaymentField().getRequestKey().equalsIgnoreCase("Amount")) {
                    paymentTextInputLayout.getEditText().setText(value);
                }
            }
        }
    }

    private void onFeeChanged(CustomTextInputLayout textInputLayout, PaymentFields paymentFields, CharSequence charSequence) {
        String value = textInputLayout.getEditText().getTextString();
        // Non-numeric or empty text is parsed as the zero string resource, so it fails the minimum
        // check instead of throwing.
        double valueD = Double.parseDouble(NumberFormatter.matchesNumber(value) ? value : getString(R.string.text_zero));
        // The error text starts empty and the value starts valid, so a field that matches none of
        // the rules below has its error cleared by setError(null).
        String errorMessage = "";
        boolean isValidValue = true;
        if (paymentFields.isValidateWithMinMax() && withdrawalItem != null) {
            // The upper bound is the smaller of the method maximum and the available amount; if
            // that falls below the minimum, the method maximum is used instead so the range never
            // inverts. Example: max 1000, available 40, min 50 gives 1000 rather than 40.
            double finalMaxValue = Math.min(withdrawalItem.getMaxAmount(), availableWithdrawal);
            if (finalMaxValue < withdrawalItem.getMinAmount()) {
                finalMaxValue = withdrawalItem.getMaxAmount();
            }
            // An empty field is treated as valid here so no error shows while typing;
            // validateFields has no such exemption and rejects it on submit.
            isValidValue = !(!TextUtils.isEmpty(value) &&
                    (valueD < withdrawalItem.getMinAmount() ||
                            valueD > finalMaxValue ||
                            withdrawalItem.getMinAmount() > availableWithdrawal));
            // Example: min 10, max 1000 and available 480 give the range 10 to 480, so 500 shows
            // this range message and 200 clears the error.
            errorMessage = getString(
                    R.string.text_valid_amount_string,
                    NumberFormatter.formatTruncatedByPrecision(withdrawalItem.getMinAmount()),
                    NumberFormatter.formatTruncatedByPrecision(finalMaxValue));
            // When the amount is inside the range but the balance is below the minimum, the
            // low-money message replaces the range message.
            if (withdrawalItem.getMinAmount() > availableWithdrawal
                    && !TextUtils.isEmpty(value)
                    && valueD <= finalMaxValue && valueD >= withdrawalItem.getMinAmount()) {
                // The low-money text is looked up under the key ERROR_LOW_MONEY in the session's
                // translations.
                errorMessage = SessionState.getInstance().getTranslation("ERROR_LOW_MONEY");
            }
            // The fee is refreshed on every amount change, valid or not; updateCommissionFee hides
            // it for amounts outside the range.
            updateCommissionFee(valueD, finalMaxValue);
        } else if (paymentFields.isValidateWithMaxLength()) {
            // A minimum length of 0 means the value must be exactly the maximum length; otherwise
            // any length between the two bounds is accepted.
            isValidValue = paymentFields.getMinCharacterLength() == 0 ? paymentFields.getMaxCharacterLength() == value.length()
                    : value.length() >= paymentFields.getMinCharacterLength() && value.length() <= paymentFields.getMaxCharacterLength();
            // As with amounts, an empty value is shown as valid while typing.
            isValidValue = !(!TextUtils.isEmpty(value) && !isValidValue);
            // The count message is formatted with the maximum length. Example: min 0 and max 16
            // accept only 16 characters, while min 4 and max 6 accept 4 to 6, so 12345 passes and
            // 123 shows the error.
            errorMessage = String.format(paymentFields.getMinCharacterLength() == 0 ? getString(R.string.error_text_symbols_count) :
                            getString(R.string.error_text_char_count_custom, paymentFields.getMinCharacterLength(), paymentFields.getMaxCharacterLength()),
                    paymentFields.getMaxCharacterLength());
        } else if (paymentFields.isValidateWithRegex()) {
            // The pattern is compiled again on every text change from the field's regex. matches
            // needs the whole value to fit the pattern, not just part of it.
            Pattern pattern = Pattern.compile(paymentFields.getRegex());
            Matcher matcher = pattern.matcher(value);
            // Empty input passes here while typing, but validateFields requires a full regex
            // match.
            isValidValue = matcher.matches() || TextUtils.isEmpty(value);
            errorMessage = paymentFields.getErrorHint();
        }

        textInputLayout.setError(isValidValue ? null : errorMessage);
    }

    /**
     * Updates the commission fee display based on the provided amount and maximum amount.
     *
     * @param amount The amount for which the commission fee is calculated.
     * @param maxAmount The maximum amount to consider for commission calculation.
     */
    private void updateCommissionFee(double amount, double maxAmount) {
        // The fee is shown only for amounts from the minimum to the given maximum, inclusive,
        // which is the same range live validation uses.
        if (withdrawalItem == null || clientBalance == null || amount < withdrawalItem.getMinAmount() || amount > maxAmount) {
            if (commissionFeeView != null) {
                commissionFeeView.setVisibility(View.GONE);
            }
            return;
        }
        double overBonus = 0.0;
        double withoutBonus = amount;
        // clientBalance is non-null here, since the early return above covers the balance not
        // having loaded yet.
        double bonus = clientBalance.getBalanceByType(BalanceType.USED_BALANCE);
        // When the bonus balance covers the whole amount, the entire amount is charged at the
        // used-credit rate and nothing at the plain credit rate.
        if (bonus >= amount) {
            withoutBonus = amount;
        } else {
            // Example: amount 100 with bonus balance 30 gives 30 at getCreditPercentForUsed and 70
            // at getCreditPercent; with 10% and 5% that is 3 + 3.5 = 6.5.
            overBonus = amount - bonus;
            withoutBonus = bonus;
        }
        // Both credit percentages are divided by 100, so they hold whole percentages.
        double commissionFee = withoutBonus * withdrawalItem.getCreditPercentForUsed() / 100 + overBonus * withdrawalItem.getCreditPercent() / 100;
        if (commissionFeeView != null) {
            // A fee of zero, for instance when both percentages are 0, hides the label instead of
            // showing 0.
            if (commissionFee > 0) {
                commissionFeeView.setVisibility(View.VISIBLE);
                commissionFeeView.setText(
                        getString(R.string.transaction_commission_fee_amount,
                                NumberFormatter.formatTruncatedByPrecision(commissionFee),
                                SessionState.getCurrencyCode()));
            } else {
                commissionFeeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Updates the available withdrawal balance and displays it in the UI.
     *
     * @param clientBalance The client's balance information.
     */
    private void updateAvailableBalance(ClientBalance clientBalance) {
        // Without a withdrawal item, availableWithdrawal and the bound amount keep their earlier
        // values.
        if (withdrawalItem != null) {
            // Available amount is the withdrawal balance minus the credit charges on balance types
            // 2 and 1. Example: 500 - 100*10/100 - 200*5/100 = 480.
            double availableForWithdrawalBalance = clientBalance.getWithdrawalBalance() -
                    clientBalance.getBalanceByType(BalanceType.USED_BALANCE) * withdrawalItem.getCreditPercentForUsed() / 100 -
                    clientBalance.getBalanceByType(BalanceType.UN_USED_BALANCE) * withdrawalItem.getCreditPercent() / 100;
            // The result goes negative when the credit charges exceed the withdrawal balance; it
            // is bound and stored as computed.
            binding.setAmount(availableForWithdrawalBalance);
            availableWithdrawal = availableForWithdrawalBalance;
        }
    }

    /**
     * Toggles the details section: collapses it when it is expanded, expands it otherwise.
     *
     * @param isExpanded A boolean indicating whether the details section is currently expanded.
     */
    private void setDetailsExpanded(boolean isExpanded) {
        // Trace: isExpanded true hides labelThree and shows the More text with a down arrow; false
        // shows labelThree with the Hide text and an up arrow.
        int arrow = isExpanded ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.labelThree.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        binding.labelTwo.setText(isExpanded ? R.string.text_more : R.string.text_hide);
        binding.labelTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0);
    }

    /**
     * Shows a dialog for canceling a bonus.
     *
     * @param isVisible The emitted value; not used, the dialog is shown on every emission.
     */
    private void showCancelBonusDialog(boolean isVisible) {
        // No title is passed. Only the confirming button runs onCancelBonusConfirmed, which
        // resubmits the form with CancelActiveBonus set.
        DialogHelper.showConfirmDialog(
                requireContext(),
                null,
                getString(R.string.text_show_cancel_bonus),
                this::onCancelBonusConfirmed);
    }

    /**
     * Opens the default content fragment.
     *
     * @param isVisible The emitted value; not used, the fragment is opened on every emission.
     */
    private void openDefaultContent(boolean isVisible) {
        // Opens the payment options screen in content_holder_full of the parent fragment manager,
        // as happens with history.
        FragmentNavigator.addFragment(PaymentOptionsFragment.newInstance(), getParentFragmentManager(), R.id.content_holder_full, true);
    }

    @Override
    protected void onCheckboxFieldCreated(PaymentFields paymentFields) {
        // partnerViewModel is checked as a sign that observeViewModels has run;
        // clientConfirmViewModel is created there in the same step.
        if (partnerViewModel != null) {
            // Asking for the confirmation state fills getConfirmLiveData, which onClientConfirmed
            // uses to show or hide this checkbox.
            clientConfirmViewModel.onPaymentItemSelected(withdrawalItem);
            // The listener is attached after the confirmation request. It fires on later check
            // changes, including the setChecked(true) in onClientConfirmed when it changes the
            // state.
            checkboxField.setOnCheckedChangeListener(this::onConfirmChecked);
        }
    }

    @Override
    protected void setFieldsAvailable(boolean available) {
        // When fields become available the button is shown but stays disabled until validation
        // enables it; otherwise the overlay click collapses or expands the details.
        if (available) {
            binding.withdrawButton.setEnabled(false);
            binding.withdrawButton.setVisibility(View.VISIBLE);
        } else {
            binding.overlay.performClick();
        }
    }

    @Override
    protected void requestSystemFields(PaymentFields paymentFields, int position) {
        // Does nothing until partnerViewModel exists, that is before observeViewModels runs in
        // onViewCreated.
        if (partnerViewModel != null) {
            partnerViewModel.onPaymentAction(paymentFields, position);
        }
    }

    @Override
    protected void applyFieldValue(PaymentFields paymentFields, int position, String value) {
        // As with requestSystemFields, the call is ignored until partnerViewModel has been
        // created.
        if (partnerViewModel != null) {
            partnerViewModel.onPaymentActionWithArg(paymentFields, position, value);
        }
    }

    @Override
    protected void setLoading(boolean loading) {
        // The loading container shows or hides its own progress state for every loading change the
        // base form reports.
        binding.loadingContainer.setLoading(loading);
    }

    /**
     * Clears the stored withdrawal item unless the activity is being recreated, so a new instance
     * of this screen needs it set again first.
     */
    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so the listener cannot be called from any later step
        // of the teardown.
        closeListener = null;
        super.onDestroyView();
        // This runs after super.onDestroyView, so the item stays in place while the base class
        // tears down.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            AccountStore.getInstance().setWithdrawalItem(null);
        }
    }

    @Override
    public void onDetach() {
        // The keyboard is hidden while the fragment is still attached, before the observer removal
        // and the base class's detach.
        hideKeyboard();
        if (partnerViewModel != null) {
            partnerViewModel.removeObservers(this);
        }
        super.onDetach();
    }

    @Override
    @NonNull
    protected Button getSubmitButton() {
        // The base form uses the withdraw button as its submit button, the same one enabled and
        // disabled in this class.
        return binding.withdrawButton;
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    protected void onFieldViewAdded(@NonNull PaymentFields paymentFields, CustomTextInputLayout textInputLayout) {
        if (paymentFields.isRequired() && (paymentFields.isValidateWithMinMax()
                || paymentFields.isValidateWithMaxLength()
                || paymentFields.isValidateWithRegex())) {
            // Live validation is attached only to required fields that carry a validation rule,
            // the same set validateFields checks.
            RxTextView.textChanges(textInputLayout.getEditText())
                    .subscribe((charSequence) -> onFeeChanged(textInputLayout, paymentFields, charSequence));
        }
        // Every field layout is registered with the base class, whether or not it has live
        // validation.
        registerInputLayout(textInputLayout);
    }

    @Override
    protected void onFieldLayoutCreated(PaymentTextInputLayout textInputLayout, PaymentFields paymentFields) {
        // The translated add-new label is passed to loadCards with the field.
        String addNew = getString(R.string.add_new);
        if (withdrawalItem != null) {
            if (withdrawalItem.isBetShop()) {
                // A field can be registered in actionItems by both branches; the second put
                // replaces the first under the same action key.
                actionItems.put(paymentFields.getAction(), new PaymentActionItem(textInputLayout));
                if (partnerViewModel != null) {
                    partnerViewModel.loadPaymentFields(paymentFields);
                }
                // The spinner arrow marks the field as a chooser whose value comes from the
                // selected item in actionItems.
                textInputLayout.setEndIconDrawable(R.drawable.ic_spinner_arrow);
            }
            if (paymentFields.isNeedClientCard()) {
                actionItems.put(paymentFields.getAction(), new PaymentActionItem(textInputLayout));
                if (partnerViewModel != null) {
                    // Payment system 5 loads cards with 28 and 1363 loads bank cards from the
                    // field URL; every other system loads cards with 891.
                    if (paymentItem.getPaymentSystemId() == PaymentMethod.VISA_MASTER_CARD) {
                        partnerViewModel.loadCards(addNew, paymentFields, PaymentMethod.VISA_MASTER);
                    } else
                    if (paymentItem.getPaymentSystemId() == PaymentMethod.BANK_CARDS) {
                        partnerViewModel.loadBankCards(paymentFields.getUrl(), paymentFields.getAction());
                    } else {
                        partnerViewModel.loadCards(addNew, paymentFields, PaymentMethod.BANK_TRANSFER);
                    }
                }
                textInputLayout.setEndIconDrawable(R.drawable.ic_spinner_arrow);
            }
        }
    }

    @Override
    protected void onFieldAppended(@NonNull PaymentFields paymentFields) {
        if ("Amount".equalsIgnoreCase(paymentFields.getRequestKey())) {
            // The fee label is added right after the Amount field, so it shows below it in
            // feeContainer.
            commissionFeeView = new TextView(getContext());
            commissionFeeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
            // Horizontal padding uses margin_big on both sides, with no vertical padding.
            int padding = getResources().getDimensionPixelOffset(R.dimen.margin_big);
            commissionFeeView.setPadding(padding, 0, padding, 0);
            // Hidden until updateCommissionFee finds a positive fee for an amount in range.
            commissionFeeView.setVisibility(View.GONE);
            binding.feeContainer.addView(commissionFeeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public boolean validateInputs(@NonNull CustomTextInputLayout[] layouts) {
        // Starts valid, so a form with no required validated fields and no checkbox passes.
        boolean isValid = true;
        for (int i = 0; i < binding.feeContainer.getChildCount(); i++) {
            View field = binding.feeContainer.getChildAt(i);
            if (field instanceof CustomTextInputLayout) {
                PaymentTextInputLayout textInputLayout = (PaymentTextInputLayout) field;
                PaymentFields paymentFields = textInputLayout.getPaymentField();
                if (paymentFields.isRequired()
                        && (paymentFields.isValidateWithMinMax() || paymentFields.isValidateWithMaxLength() || paymentFields.isValidateWithRegex())) {
                    String value = textInputLayout.getEditText().getTextString();
                    // Text that is not a number is replaced by the text_zero resource before
                    // parsing, as in onFeeChanged, so parsing does not throw.
                    double valueD = Double.parseDouble(NumberFormatter.matchesNumber(value) ? value : getString(R.string.text_zero));
                    boolean validateResult;
                    if (paymentFields.isValidateWithMinMax() && withdrawalItem != null) {
                        double finalMaxValue = Math.min(withdrawalItem.getMaxAmount(), availableWithdrawal);
                        if (finalMaxValue < withdrawalItem.getMinAmount()) {
                            finalMaxValue = withdrawalItem.getMaxAmount();
                        }
                        // Same bounds as onFeeChanged, but with no empty-value exemption, so an
                        // empty required field fails on submit.
                        validateResult = valueD >= withdrawalItem.getMinAmount() && valueD <= finalMaxValue && withdrawalItem.getMinAmount() <= availableWithdrawal;
                    } else if (paymentFields.isValidateWithMaxLength()) {
                        // Same length rule as onFeeChanged, but empty input gets no exemption.
                        // Example: min 4 and max 6 accept 1234 and reject 123.
                        validateResult = paymentFields.getMinCharacterLength() == 0 ? paymentFields.getMaxCharacterLength() == value.length()
                                : value.length() >= paymentFields.getMinCharacterLength() && value.length() <= paymentFields.getMaxCharacterLength();
                    } else if (paymentFields.isValidateWithRegex()) {
                        Pattern pattern = Pattern.compile(paymentFields.getRegex());
                        validateResult = pattern.matcher(value).matches();
                    } else {
                        validateResult = true;
                    }
                    // Combines the base layout check with the field-specific rule; one failing
                    // field makes the whole form invalid.
                    isValid = isValid && super.isInputValid(textInputLayout) && validateResult;
                }
            } else if (field instanceof CheckBox) {
                // Reads the required flag from checkboxField's tag, not from the child being
                // iterated.
                if (((PaymentFields) checkboxField.getTag()).isRequired()) {
                    isValid = isValid && checkboxField.isChecked();
                }
            }
        }
        return isValid;
    }

}
