/*
 * Builds and submits a partner deposit form on top of PaymentFormFragment. It reads the selected
 * deposit item from AccountStore, shows its icon and preset amounts, checks the input fields the
 * base form adds, and sends the entered values through DepositPartnerViewModel. Submission takes
 * one of three routes: a locally built MakePaymentResponse when the item creates no transaction, a
 * saved-card charge, or a generic parameter map sent through the view model. The view model's
 * make-payment result returns to openPaymentRedirect, which opens a web page, finishes with a
 * success message, launches an external app, or opens a payment details screen.
 * PaymentRequestParams is static shared state that gathers request values; it is reset in
 * onDestroyView, and the stored deposit item is cleared there too.
 */
package com.selvetia.totogaming.application.deposit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.enums.PaymentActionType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentActionItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentGatewayType;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;
import com.xlivebet.sport.R;

import app.account.AccountStore;
import app.betting.MessageHelper;
import app.betting.SessionState;
import app.databinding.DepositPartnerPaymentBinding;
import app.dialog2.PaymentFormFragment;
import app.payment2.PaymentRequestParams;
import app.ui.PaymentOptionsFragment;
import app.util.ApiResult;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.util.IdramIntents;
import app.util.NoOpLogger;
import app.util.NumberFormatter;
import app.util.UrlProvider;

import deposit.DepositPaymentFragment;
import deposit.PaymentCompleteListener;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.math.BigDecimal;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Implements PaymentCompleteListener so the payment screens it opens can report completion back to
 * it, and it forwards that report to paymentCallback.
 */
public final class DepositPartnerPaymentFragment extends PaymentFormFragment<DepositPartnerPaymentBinding> implements PaymentCompleteListener {

    /**
     * Created in observeViewModels during onViewCreated, so it is null before that; the field
     * callbacks check for null because of this.
     */
    @Nullable
    private DepositPartnerViewModel depositPartnerViewModel;
    /**
     * Receives the completion reports that child payment screens forward; set through
     * setPaymentCallback and cleared in onDestroyView.
     */
    @Nullable
    private PaymentCompleteListener paymentCallback;
    /**
     * Read from AccountStore in onViewCreated; most methods use it without a null check, so they
     * assume the store held an item.
     */
    private DepositItem depositItem;
    /**
     * Supplies the client confirmation state for the checkbox field and sends the confirmation
     * when the box is ticked.
     */
    private PaymentViewModel clientConfirmViewModel;
    /**
     * Hides the keyboard before handing off to the activity's back handling; does nothing once the
     * fragment is detached.
     */
    private void onBackClick(View v) {
        if (getActivity() != null) {
            hideKeyboard();
            getActivity().onBackPressed();
        }
    }
    /**
     * Passes whether the description is shown now, so toggleAdditionalFields flips it: shown
     * becomes hidden and hidden becomes shown.
     */
    private void onMoreToggleClick(View v) {
        toggleAdditionalFields(binding.descriptionText.getVisibility() == View.VISIBLE);
    }

    /**
     * Same toggle as onMoreToggleClick; onViewCreated sets this one second on the frame container,
     * and a view keeps only its last click listener.
     */
    private void onMoreToggleClickAlt(View v) {
        toggleAdditionalFields(binding.descriptionText.getVisibility() == View.VISIBLE);
    }

    /**
     * Copies the label of the tapped preset into the amount field, with the view id choosing which
     * of the four labels is read; any other id leaves the amount unchanged.
     */
    private void onAmountPresetClick(View v) {
        switch (v.getId()) {
            case R.id.amount_1:
                setAmountText(binding.paymentHeader.amountItem1.amountValue.getText().toString());
                break;
            case R.id.amount_2:
                setAmountText(binding.paymentHeader.amountItem2.amountValue.getText().toString());
                break;
            case R.id.amount_3:
                setAmountText(binding.paymentHeader.amountItem3.amountValue.getText().toString());
                break;
            case R.id.amount_4:
                setAmountText(binding.paymentHeader.amountItem4.amountValue.getText().toString());
                break;
        }
    }
    /**
     * Bound to the deposit result in observeViewModels; the result data is ignored, and any
     * emission closes the screen through a back press.
     */
    private void onCancelRequested(Object data) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * A confirmed response ticks the checkbox and hides it so the user is not asked again; a null
     * or unconfirmed response shows it. Nothing happens until the base form has created the
     * checkbox field.
     */
    private void updateClientConfirm(ClientConfirmResponse response) {
        if (checkboxField != null) {
            if (response != null && response.isConfirmed()) {
                checkboxField.setChecked(true);
                checkboxField.setVisibility(View.GONE);
            } else {
                checkboxField.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts by copying the autofill entries into PaymentRequestParams, then takes the first route
     * that applies: local redirect, saved-card charge, or generic deposit request.
     */
    private void submitPayment() {
        if (depositPartnerViewModel.getDepositParams() != null) {
            for (Map.Entry<String, Integer> item : depositPartnerViewModel.getDepositParams().entrySet()) {
                // Each entry maps a request key to an integer that getAutoFillValue turns into the
                // value stored under that key.
                PaymentRequestParams.put(item.getKey(), getAutoFillValue(item.getValue()));
            }
        }
        // Items that create no transaction skip the server: a response is built here from the
        // amount field and the session currency and passed straight to openPaymentRedirect.
        if (!depositItem.isCreateTransaction()) {
            MakePaymentResponse makePaymentResponse = new MakePaymentResponse();
            for (int i = 0; i < binding.actionContainer.getChildCount(); i++) {
                // This loop casts without an instanceof check and parses without a number check,
                // so it expects PaymentTextInputLayout children up to the amount field and a
                // numeric amount.
                PaymentTextInputLayout layout = (PaymentTextInputLayout) binding.actionContainer.getChildAt(i);
                if ("amount".equalsIgnoreCase(layout.getPaymentField().getRequestKey())) {
                    makePaymentResponse.setRealAmount(Double.parseDouble(layout.getText()));
                    break;
                }
            }
            // Both the source and converted currency are the session currency, so the local
            // response implies no conversion.
            makePaymentResponse.setCurrencyId(SessionState.getCurrencyCode());
            makePaymentResponse.setConvertedCurrencyId(SessionState.getCurrencyCode());
            openPaymentRedirect(makePaymentResponse);
            return;
        }

        // A saved card is charged only when the client-card flag is set and the item under action
        // key 1 has a real selection; none picked or -1 marks no saved card, which falls through to
        // the generic deposit request below.
        if (depositItem.isWithClientCard() && actionItems.get(PaymentActionType.CHOOSER).getSelectedChooseItem() != null && actionItems.get(PaymentActionType.CHOOSER).getSelectedChooseItem().getId() != -1) {
            // Stays 0 when no field has the Amount request key.
            double amount = 0;
            for (int i = 0; i < binding.actionContainer.getChildCount(); i++) {
                if (binding.actionContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                    PaymentTextInputLayout layout = (PaymentTextInputLayout) binding.actionContainer.getChildAt(i);
                    if (layout.getPaymentField().getRequestKey().equalsIgnoreCase("Amount")) {
                        String value = layout.getText();
                        // A non-numeric amount becomes the zero string before parsing, so a typo
                        // sends 0 rather than throwing.
                        amount = Double.parseDouble(NumberFormatter.matchesNumber(value) ? value : getString(R.string.text_zero));
                        break;
                    }
                }

            }

            // Carries the parsed amount, the deposit item id and the id of the chosen saved card;
            // the view model then sends it.
            PayDepositByCardRequest request = new PayDepositByCardRequest(amount, depositItem.getId(), actionItems.get(PaymentActionType.CHOOSER).getSelectedChooseItem().getId());
            if (depositPartnerViewModel != null) {
                depositPartnerViewModel.submitCardDeposit(request);
            }
            return;
        }
        // Generic route: the partner system id and session currency go in first, and
        // PaymentSystemId only for items on the new payment gateway.
        PaymentRequestParams.put("PartnerPaymentSystemId", depositItem.getId());
        if (paymentItem != null && PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType() == paymentItem.getPaymentGatewayType()) {
            PaymentRequestParams.put("PaymentSystemId", depositItem.getPaymentSystemId());
        }
        PaymentRequestParams.put("CurrencyId", SessionState.getCurrencyCode());

        // Every field with a non-empty request key adds its raw text, so the amount is sent
        // exactly as typed, not parsed.
        for (int i = 0; i < binding.actionContainer.getChildCount(); i++) {
            if (binding.actionContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                PaymentTextInputLayout layout = (PaymentTextInputLayout) binding.actionContainer.getChildAt(i);
                PaymentFields paymentFields = layout.getPaymentField();
                if (!TextUtils.isEmpty(paymentFields.getRequestKey())) {
                    PaymentRequestParams.put(paymentFields.getRequestKey(), layout.getEditText().getTextString());
                }
            }
        }

        // Runs after the fields have been added, so the exchanger's Tag, TagNumber and
        // PaymentSystemId are the last values put for those keys.
        addExchangerParams();
        if (depositPartnerViewModel != null && paymentItem != null) {
            // The view model's make-payment result comes back through the observer set in
            // observeViewModels and ends in openPaymentRedirect.
            depositPartnerViewModel.submitDeposit(PaymentRequestParams.toMap(), paymentItem.getPaymentGatewayType());
        }

    }

    /**
     * Takes no arguments; the fragment reads its data from AccountStore rather than from a Bundle.
     */
    @NonNull
    public static DepositPartnerPaymentFragment newInstance() {
        return new DepositPartnerPaymentFragment();
    }

    /**
     * Chooses the next screen by precedence: a redirect URL first, then an empty request endpoint
     * meaning the deposit is done, and otherwise an external app or a details screen. For example,
     * a response without a URL for an item whose endpoint is set leads to the external-app branch.
     */
    private void openPaymentRedirect(MakePaymentResponse response) {
        if (!TextUtils.isEmpty(response.getRedirectUrl())) {
            // The web page reports back to this fragment, which forwards completion to
            // paymentCallback.
            final DepositPaymentFragment paymentFragment = DepositPaymentFragment.newInstanceWithUrl(response.getRedirectUrl(), depositItem.getPaymentSystemId());
            paymentFragment.setPaymentListener(this);
            FragmentNavigator.addFragmentWithAnimation(paymentFragment, getParentFragmentManager(), R.id.content_holder_full, true, 0);
            hideKeyboard();
        } else if (TextUtils.isEmpty(depositItem.getRequestEndpoint())) {
            // paymentCallback is cleared in onDestroyView and may never have been set, so this path relies on
            // a caller having registered a listener first.
            paymentCallback.onPaymentComplete();
            // Shows the success message and closes the screen with a back press.
            showSuccessAndExit();
        } else {
            final FragmentActivity activity = getActivity();
            // A finishing or detached activity leaves this branch without opening anything.
            if (activity != null && !activity.isFinishing()) {
                final String packageName = depositItem.getPackageName();

                // An empty package name skips the external app attempt and leads straight to the
                // details screen.
                final boolean isPackageExistsInstalled = !TextUtils.isEmpty(packageName) && IdramIntents.isPackageInstalled(activity, packageName);
                if (isPackageExistsInstalled) {
                    // When the item's package is installed but the Idram wallet check fails, the
                    // item's own app is launched on top and the flow ends here, with no details
                    // screen opened.
                    if (!IdramIntents.isIdramWalletInstalled(activity)) {
                        final Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        return;
                    }

                    String reciverName = getString(R.string.toto_idram_receiver_name);
                    IdramDeposit idramDeposit = new IdramDeposit(response.getId(), reciverName, "YOUR_IDRAM_RECEIVER_ID");
                    // The response id and amount go into the wallet request; the amount is wrapped
                    // in a BigDecimal before the intent is built.
                    Intent idramIntent = IdramIntents.buildIntent(idramDeposit, new BigDecimal(response.getAmount()), null);
                    try {
                        startActivityForResult(idramIntent, 0);
                        return;
                    } catch (ActivityNotFoundException e) {
                        NoOpLogger.logError("Idram app is not installed on the user device, or external payments are not supported by the current app version");
                    }
                }

                // Gathers one additional_parameter entry per form field and autofill value, which
                // the details screen receives as a single string.
                final StringBuilder additionalInformationBuilder = new StringBuilder();

                for (int i = 0; i < binding.actionContainer.getChildCount(); i++) {
                    if (binding.actionContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                        PaymentTextInputLayout paidEditText = (PaymentTextInputLayout) binding.actionContainer.getChildAt(i);
                        final PaymentFields paymentFields = paidEditText.getPaymentField();
                        if (!TextUtils.isEmpty(paymentFields.getRequestKey())) {
                            // The amount entry uses the response's real amount when it is
                            // positive: with a real amount of 1500 it sends "1500.0" from
                            // String.valueOf, not the typed text. At zero or below it sends the
                            // typed text.
                            if (paymentFields.getRequestKey().equalsIgnoreCase("amount") && response.getRealAmount() > 0) {
                                additionalInformationBuilder.append(String.format(getString(R.string.additional_parameter), paymentFields.getRequestKey(), String.valueOf(response.getRealAmount())));
                            } else {
                                additionalInformationBuilder.append(String.format(getString(R.string.additional_parameter), paymentFields.getRequestKey(), paidEditText.getEditText().getTextString()));
                            }
                        }

                    } else {
                        // Any child that is not a PaymentTextInputLayout is taken as the client
                        // confirmation checkbox, whose tag holds its PaymentFields; ticked sends
                        // "new", unticked sends "pay".
                        final AppCompatCheckBox clientConfirmation = (AppCompatCheckBox) binding.actionContainer.getChildAt(i);
                        final PaymentFields paymentFields = (PaymentFields) clientConfirmation.getTag();
                        additionalInformationBuilder.append(String.format(getString(R.string.additional_parameter), paymentFields.getRequestKey(), clientConfirmation.isChecked() ? "new" : "pay"));
                    }
                }

                if (depositPartnerViewModel.getDepositParams() != null) {
                    for (Map.Entry<String, Integer> item : depositPartnerViewModel.getDepositParams().entrySet()) {
                        additionalInformationBuilder.append(String.format(getString(R.string.additional_parameter), item.getKey(), getAutoFillValue(item.getValue())));
                    }
                }
                // Falls back to the session currency when the item has no converted currency.
                String mCurrencyId = depositItem.getConvertedCurrencyId();
                if (TextUtils.isEmpty(mCurrencyId)) {
                    mCurrencyId = SessionState.getCurrencyCode();
                }

                // This route adds the screen through the activity's fragment manager, while the
                // web route uses this fragment's parent manager.
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                final DepositPaymentFragment paymentFragment = DepositPaymentFragment.newInstanceWithPaymentDetails(response.getId(),
                        response.getRealAmount(), response.getPaymentSystemId(),
                        depositItem.getRequestEndpoint(), additionalInformationBuilder.toString(), mCurrencyId);
                paymentFragment.setPaymentListener(this);
                FragmentNavigator.addFragmentWithAnimation(paymentFragment, fragmentManager, R.id.content_holder_full, true, 0);
                hideKeyboard();
            }
        }
    }

    /**
     * Writes the text into every field whose request key is "amount" in any letter case; with no
     * such field the call has no effect.
     */
    private void setAmountText(String text) {
        for (int i = 0; i < binding.actionContainer.getChildCount(); i++) {
            if (binding.actionContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                PaymentTextInputLayout layout = (PaymentTextInputLayout) binding.actionContainer.getChildAt(i);
                if (layout.getPaymentField().getRequestKey().equalsIgnoreCase("amount")) {
                    layout.getEditText().setText(text);
                }
            }

        }
    }

    /**
     * isVisible means the description is shown now: true hides it and sets the "more" label with a
     * down arrow, false shows it with the "hide" label and an up arrow.
     */
    private void toggleAdditionalFields(boolean isVisible) {
        int drawableRight = isVisible ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.descriptionText.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.amountText.setText(isVisible ? R.string.text_more : R.string.text_hide);
        binding.amountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0);
    }

    /**
     * Shows a message built from the deposit label and the success text, then closes the screen;
     * requireActivity throws if the fragment is detached.
     */
    private void showSuccessAndExit() {
        final ApiResult result = ApiResult.newBuilder()
                .setCount(R.string.navigation_label_deposit)
                .setCode(R.string.deposit_account_success)
                .setStatus(4)
                .build();

        MessageHelper.showMessage(requireActivity(), result);
        hideKeyboard();
        requireActivity().onBackPressed();

    }
    /**
     * Adds a new PaymentOptionsFragment over the full content holder on each call, with the
     * back-stack flag passed as true.
     */
    private void showPaymentCardDialog(boolean isBusy) {
        final PaymentOptionsFragment paymentOptionsFragment = PaymentOptionsFragment.newInstance();
        FragmentNavigator.addFragment(paymentOptionsFragment, getParentFragmentManager(), R.id.content_holder_full, true);

    }
    /**
     * Both view models are scoped to this fragment, and the observers are tied to the view
     * lifecycle, so they stop with the view. The base class also observes depositPartnerViewModel.
     */
    private void observeViewModels() {
        depositPartnerViewModel = new ViewModelProvider(this).get(DepositPartnerViewModel.class);
        clientConfirmViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        super.observeViewModel(depositPartnerViewModel);
        depositPartnerViewModel.getMakePaymentResult().observe(getViewLifecycleOwner(), requestParams -> openPaymentRedirect(requestParams));
        depositPartnerViewModel.getBusyState().observe(getViewLifecycleOwner(), isBusy -> showPaymentCardDialog(isBusy));
        depositPartnerViewModel.getDepositResult().observe(getViewLifecycleOwner(), result -> onCancelRequested(result));
        clientConfirmViewModel.getConfirmLiveData().observe(getViewLifecycleOwner(), response -> updateClientConfirm(response));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The deposit item is shared through AccountStore and cleared in onDestroyView, so it must be set
        // before this fragment is shown.
        depositItem = AccountStore.getInstance().getDepositItem();
        if (depositItem != null) {
            binding.setDepositItem(depositItem);
            // Falls back to the platform icon URL for the payment system when the item has no
            // image URL.
            String imageUrl = depositItem.getImageUrl() == null ? UrlProvider.getPaymentIconUrl(depositItem.getPaymentSystemId(), true) : depositItem.getImageUrl();

            // Disk and memory caching are both off, so the icon is fetched again on every view
            // creation.
            Glide.with(binding.getRoot().getContext())
                    .load(imageUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.secondaryImage);

            // The logo is shown and clickable only when the item has a non-empty website, which
            // openWebsite relies on.
            if (depositItem.getWebsite() != null && !depositItem.getWebsite().isEmpty()) {
                binding.logoImage.setVisibility(View.VISIBLE);
                binding.logoImage.setOnClickListener(this::openWebsite);
            } else {
                binding.logoImage.setVisibility(View.GONE);
            }
            // The pay button gets its listener only when a deposit item was found.
            binding.payButton.setOnClickListener(this::onSubmitClick);
        }
        observeViewModels();

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.frameContainer.setOnClickListener(this::onMoreToggleClick);
        binding.frameContainer.setOnClickListener(this::onMoreToggleClickAlt);

        // Preset amount buttons are shown only for these payment systems
        if (depositItem != null && (depositItem.getPaymentSystemId() == PaymentMethod.VISA_MASTER || depositItem.getPaymentSystemId() == PaymentMethod.IDRAM_METHOD || depositItem.getPaymentSystemId() == PaymentMethod.TELCELL)) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.paymentHeader.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.paymentHeader.getRoot().setVisibility(View.GONE);
        }
        View.OnClickListener amountListener = this::onAmountPresetClick;
        binding.paymentHeader.amountItem1.amountValue.setOnClickListener(amountListener);
        binding.paymentHeader.amountItem2.amountValue.setOnClickListener(amountListener);
        binding.paymentHeader.amountItem3.amountValue.setOnClickListener(amountListener);
        binding.paymentHeader.amountItem4.amountValue.setOnClickListener(amountListener);
        // Starts disabled; the base form reaches this button through getSubmitButton.
        binding.payButton.setEnabled(false);
    }

    /**
     * Only reachable through the logo, which onViewCreated wires up only when a website is
     * present.
     */
    private void openWebsite(View view) {
        openInChrome(depositItem.getWebsite());
    }

    /**
     * Hides the keyboard first so it does not cover the next screen.
     */
    private void onSubmitClick(View v) {
        hideKeyboard();
        submitPayment();
    }

    /**
     * Checks input as it is typed, and an empty field is never flagged. Only the first rule that
     * is set applies. With min 100 and max 5000, typing 50 shows an error naming 100 and 5000.
     * With min length 0 and max 16, the length must be exactly 16, so "1234" is flagged. A
     * non-empty value that fails the regex shows the field's error hint.
     */
    private void validateAmountInput(CustomTextInputLayout layout, PaymentFields field, CharSequence s) {
        String value = layout.getEditText().getTextString();

        double amount = Double.parseDouble(NumberFormatter.matchesNumber(value) ? value : getString(R.string.text_zero));
        boolean error = false;
        String errorText = "";
        if (field.isValidateWithMinMax()) {
            error = !TextUtils.isEmpty(value) && (amount < depositItem.getMinAmount() || amount > depositItem.getMaxAmount());
            errorText = String.format(getString(R.string.text_valid_amount), depositItem.getMinAmount(), depositItem.getMaxAmount());
        } else if (field.isValidateWithMaxLength()) {
            boolean matches = field.getMinCharacterLength() == 0 ? field.getMaxCharacterLength() == value.length() : value.length() >= field.getMinCharacterLength() && value.length() <= field.getMaxCharacterLength();
            error = !TextUtils.isEmpty(value) && !matches;
            errorText = "" + String.format(
                    field.getMinCharacterLength() == 0 ? getString(R.string.error_text_symbols_count) :
                            getString(R.string.error_text_char_count_custom, field.getMinCharacterLength(), field.getMaxCharacterLength()),
                    field.getMaxCharacterLength()
            );
        } else if (field.isValidateWithRegex()) {
            final Pattern pattern = Pattern.compile(field.getRegex());
            final boolean whetherTheCharacter = pattern.matcher(value).matches();
            error = !(whetherTheCharacter || TextUtils.isEmpty(value));
            errorText = field.getErrorHint();
        }
        layout.setError(error ? errorText : null);
    }

    /**
     * Adds nothing when the item has an alias or the session holds no exchangers; otherwise it
     * uses the exchanger for this item's payment system, if one exists.
     */
    private void addExchangerParams() {
        if (!TextUtils.isEmpty(depositItem.getAlias()) || CollectionUtils.isEmptyList(SessionState.getInstance().getExchangers())) {
            return;
        }
        ExchangerType exchanger = SessionState.getInstance().getExchanger(depositItem.getPaymentSystemId());
        if (exchanger != null) {
            PaymentRequestParams.put("Tag", exchanger.getTag());
            PaymentRequestParams.put("TagNumber", exchanger.getTagNumber());
            PaymentRequestParams.put("PaymentSystemId", exchanger.getPaymentSystemId());
        }
    }
    /**
     * When fields become available the pay button is shown but left disabled; otherwise a click on
     * the frame container is performed, which runs its toggle listener.
     */
    @Override
    protected void setFieldsAvailable(boolean isAvailable) {
        if (isAvailable) {
            binding.payButton.setEnabled(false);
            binding.payButton.setVisibility(View.VISIBLE);
        } else {
            binding.frameContainer.performClick();
        }
    }

    /**
     * Client-card fields are kept in actionItems under their action so submitPayment can read the
     * chosen card; the card list is loaded with the "add new" label as an extra choice.
     */
    @Override
    protected void onFieldLayoutCreated(PaymentTextInputLayout layout, PaymentFields field) {
        String strNew = getString(R.string.add_new);
        if (field.isNeedClientCard()) {
            actionItems.put(field.getAction(), new PaymentActionItem(layout));
            if (paymentViewModel != null) {
                paymentViewModel.loadCards(strNew, field, depositItem.getPaymentSystemId());
            }
            layout.setEndIconDrawable(R.drawable.ic_spinner_arrow);
        }
    }

    /**
     * Live validation is attached to required fields with min/max or length rules, and to every
     * regex field even when it is not required. Each field is also registered with the base form.
     */
    @Override
    protected void onFieldViewAdded(@NonNull final PaymentFields field, final CustomTextInputLayout layout) {
        if ((field.isRequired() && (field.isValidateWithMinMax() || field.isValidateWithMaxLength())) ||
                (field.isValidateWithRegex())) {
            RxTextView
                    .textChanges(layout.getEditText())
                    .subscribe(s -> validateAmountInput(layout, field, s));
        }
        registerInputLayout(layout);
    }
    /**
     * Asks for the confirmation state of this deposit item, which arrives later in
     * updateClientConfirm. Only a tick sends the confirmation; unticking sends nothing.
     */
    @Override
    protected void onCheckboxFieldCreated(PaymentFields field) {
        if (depositPartnerViewModel != null) {
            clientConfirmViewModel.onPaymentItemSelected(depositItem);
            checkboxField.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        clientConfirmViewModel.confirmCard();
                    }
                }
            });
        }
    }

    /**
     * Passing null detaches the listener, and onDestroyView does this.
     */
    public void setPaymentCallback(@Nullable final PaymentCompleteListener callback) {
        paymentCallback = callback;
    }

    /**
     * Sets the binding and the base form's payment item, path and partner prefix before the view
     * is returned, so they exist by the time onViewCreated runs.
     */
    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositPartnerPaymentBinding.inflate(inflater, container, false);
        // paymentItem is read in onCreateView, before depositItem is read in onViewCreated. Both come from the same
        // store entry.
        paymentItem = AccountStore.getInstance().getDepositItem();
        // Gives the base form the methods URL and the "deposit_" partner prefix.
        paymentBasePath = UrlProvider.getCashOutMethodsUrl();
        paymentPartner = "deposit_";

        return binding.getRoot();
    }
    /**
     * Forwards the base form's field request to the view model; the request is dropped before the
     * view model exists.
     */
    @Override
    protected void requestSystemFields(PaymentFields paymentField, int fieldId) {
        if (depositPartnerViewModel != null) {
            depositPartnerViewModel.dispatchPaymentFields(paymentField, fieldId);
        }
    }

    /**
     * Same forwarding as requestSystemFields, with the code value passed along.
     */
    @Override
    protected void applyFieldValue(PaymentFields field, int fieldId, String code) {
        if (depositPartnerViewModel != null) {
            depositPartnerViewModel.dispatchPaymentFieldsWithCode(field, fieldId, code);
        }
    }

    /**
     * Shows or hides the loading overlay on the form's container.
     */
    @Override
    protected void setLoading(final boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    /**
     * Clears the callback, the observers, the stored deposit item and the static request params
     * before the base teardown, so the next deposit screen starts with empty shared state.
     */
    @Override
    public void onDestroyView() {
        hideKeyboard();
        setPaymentCallback(null);
        if (depositPartnerViewModel != null) {
            depositPartnerViewModel.removeObservers(this);
        }
        AccountStore.getInstance().setDepositItem(null);
        PaymentRequestParams.reset();
        super.onDestroyView();
    }

    /**
     * Lets the base form enable or disable the pay button.
     */
    @Override
    protected Button getSubmitButton() {
        return binding.payButton;
    }

    /**
     * Checks the container's children and not the given array. Unlike the live check, an empty
     * required amount fails here: with min 100 it parses as 0 and is invalid. Regex fields count
     * only when they are required. A required checkbox must be ticked.
     */
    @Override
    public boolean validateInputs(CustomTextInputLayout[] layouts) {
        // It starts true and is ANDed per field, so an empty container counts as valid.
        boolean allFieldsValid = true;
        for (int i = 0; i < binding.actionContainer.getChildCount(); i++) {
            View child = binding.actionContainer.getChildAt(i);
            if (child instanceof PaymentTextInputLayout) {
                PaymentTextInputLayout layout = (PaymentTextInputLayout) child;
                PaymentFields field = layout.getPaymentField();
                if (field.isRequired() && (field.isValidateWithMinMax() || field.isValidateWithMaxLength() || field.isValidateWithRegex())) {
                    String value = layout.getEditText().getTextString();

                    double amount = Double.parseDouble(NumberFormatter.matchesNumber(value) ? value : getString(R.string.text_zero));
                    boolean isValid = true;
                    if (field.isValidateWithMinMax()) {
                        isValid = amount >= depositItem.getMinAmount() && amount <= depositItem.getMaxAmount();
                    } else if (field.isValidateWithMaxLength()) {
                        boolean matches = field.getMinCharacterLength() == 0 ? value.length() == field.getMaxCharacterLength() : value.length() >= field.getMinCharacterLength() && value.length() <= field.getMaxCharacterLength();
                        isValid = matches;
                    } else if (field.isValidateWithRegex()) {
                        final Pattern pattern = Pattern.compile(field.getRegex());
                        final boolean whetherTheCharacter = pattern.matcher(value).matches();
                        isValid = whetherTheCharacter;
                    }
                    // A field also has to pass the base class's own input check.
                    allFieldsValid = allFieldsValid && super.isInputValid(layout) && isValid;
                }
            } else if (child instanceof CheckBox && ((PaymentFields) checkboxField.getTag()).isRequired()) {
                allFieldsValid = allFieldsValid && checkboxField.isChecked();
            }
        }
        return allFieldsValid;
    }

    /**
     * Forwards completion from child payment screens; it is ignored when no callback is set.
     */
    @Override
    public void onPaymentComplete() {
        if (paymentCallback != null) {
            paymentCallback.onPaymentComplete();
        }
    }
}
