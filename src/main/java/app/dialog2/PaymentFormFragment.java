/*
 * Builds a payment form at runtime from server-described fields. Once the view exists, it observes
 * a deposit and a withdrawal view model and loads the field list for the current payment system.
 * For each field it adds a text input or a checkbox to the input container. Fields that are not
 * enabled become tap-only pickers whose choose lists arrive later through live data and are kept
 * in actionItems, keyed by action type. A picked item comes back through onPaymentChosen, which
 * shows its title, lets subclasses reload dependent choosers, rewrites card inputs for certain
 * payment systems and may request a new field set that replaces the removable inputs.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.deposit.DepositPartnerViewModel;
import com.selvetia.totogaming.application.withdrawal.WithdrawalPartnerViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.enums.DepositParams;
import com.selvetia.totogaming.model.rest.data.enums.PaymentActionType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentActionItem;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentResponse;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import base.BaseBindingFragment;

import app.payment.PaymentChooseFragment;
import app.payment.PaymentChooseListener;


import app.util.FragmentNavigator;
import app.util.UrlProvider;
import app.util.InputValidator;
import app.util.DateFormatter;
import app.util.CollectionUtils;

import app.payment2.CodeRemapper;

import app.profile.WebPageFragment;

import app.common.UrlChecker;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses must set paymentItem, paymentBasePath and paymentPartner before onViewCreated runs,
 * because observeViewModels reads them there and loads no fields while paymentItem is null.
 */
public abstract class PaymentFormFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements PaymentChooseListener {

    /**
     * Holds one entry per action type, so a second field with the same action replaces the earlier
     * entry. Entries are created in addField for picker fields and in handleFieldAction for the
     * time picker. onChooseItemsLoaded, onPaymentChosen and onTimeSet look entries up by action.
     */
    @NonNull
    protected SparseArray<PaymentActionItem> actionItems = new SparseArray<>();
    /**
     * Assigned in observeViewModels to a DepositPartnerViewModel scoped to this fragment. It
     * supplies the field lists, responses and choose items.
     */
    protected PaymentViewModel paymentViewModel;
    /**
     * The field the user tapped most recently, set at the start of handleFieldAction. Later picker
     * and time results are routed to the actionItems entry of its action.
     */
    private PaymentFields currentFields;
    /**
     * Refers only to the most recently built checkbox. It starts hidden, and onPaymentChosen shows
     * it only when the chosen item's id is -1.
     */
    protected AppCompatCheckBox checkboxField;
    /**
     * Title of the first item in the most recently loaded choose list. addField uses it as
     * placeholder text for picker fields without default text, so it is null until a list has
     * loaded.
     */
    private String defaultChooseTitle;
    /**
     * Found in onViewCreated and cleared in onDestroy. Methods that add, remove or rewrite inputs
     * check it for null first.
     */
    private LinearLayout inputContainer;
    protected PaymentItem paymentItem;
    private TextView paymentInfoView;
    /**
     * Filled from the withdrawal view model's card live data. findClientCard searches it when a
     * card is chosen.
     */
    private List<ClientCard> clientCards;

    /**
     * Passed, together with paymentBasePath, to loadPaymentFields. paymentBasePath is also the
     * base for loadPaymentPage when a chosen item names a new field set.
     */
    protected String paymentPartner;
    protected String paymentBasePath;
    WithdrawalPartnerViewModel withdrawalViewModel;

    /**
     * Called for every text input after its text is set and before it is attached to the
     * container.
     */
    protected abstract void onFieldViewAdded(@NonNull PaymentFields paymentField, CustomTextInputLayout child);

    /**
     * Receives false when the field list is null or empty, and in that case no field is added.
     */
    protected abstract void setFieldsAvailable(boolean isFieldsAvailable);

    /**
     * Called as each picker field is registered, so its choose items can be fetched. The items
     * come back through a choose-items live data into onChooseItemsLoaded.
     */
    protected abstract void requestSystemFields(PaymentFields paymentFields, int paymentSystemId);

    /**
     * Called from onPaymentChosen with the dependent chooser's field and the picked id, so the
     * next chooser's options can follow the current selection.
     */
    protected abstract void applyFieldValue(PaymentFields paymentFields, int paymentSystemId, String value);

    /**
     * Runs for every picker field after its click handlers are set, including those that got no
     * actionItems entry.
     */
    protected void onFieldLayoutCreated(PaymentTextInputLayout input, PaymentFields paymentField) {
    }

    protected void onCheckboxFieldCreated(PaymentFields paymentField) {
    }

    /**
     * Builds the checkbox hidden and stores the field in its tag. If the container is missing, the
     * checkbox is still created and kept in checkboxField but never shown on screen.
     */
    protected void addCheckbox(@NonNull PaymentFields paymentField) {
        checkboxField = new AppCompatCheckBox(requireContext());
        checkboxField.setTextAppearance(getContext(), R.style.CheckBoxStyle);
        checkboxField.setVisibility(View.GONE);
        checkboxField.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
        checkboxField.setText(paymentField.getCheckboxText());
        checkboxField.setTag(paymentField);

        if (inputContainer != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMarginEnd(getResources().getDimensionPixelOffset(R.dimen.margin_big));
            layoutParams.setMarginStart(getResources().getDimensionPixelOffset(R.dimen.margin_big));
            inputContainer.addView(checkboxField, layoutParams);
        }
    }

    protected void onFieldAppended(PaymentFields field) {

    }

    @SuppressLint("SwitchIntDef")
    protected String getAutoFillValue(int autoFill) {
        SessionState sessionState = SessionState.getInstance();
        UserData userData = sessionState.getUserData();
        if (userData == null) {
            return "";
        }
        // Fallback for the cases that read paymentItem when it is null.
        String value = "";
        switch (autoFill) {
            case DepositParams.EMAIL:
                return userData.getEmail();
            case DepositParams.USER_EXCHANGER_TAG:
                return SessionState.getInstance().getExchangerTag();
            case DepositParams.USER_ID:
                return String.valueOf(userData.getId());
            case DepositParams.ALIAS:
                return paymentItem != null ? paymentItem.getAlias() : value;
            case DepositParams.FIRST_NAME:
                return userData.getFirstName();
            case DepositParams.LAST_NAME:
                return userData.getLastName();
            case DepositParams.BIRTH_DATE:
                return DateFormatter.displayToIsoDate(userData.getBirthDate());
            case DepositParams.COUNTRY:
                return userData.getCountry();
            case DepositParams.PAYMENT_SYSTEM_NAME:
                return paymentItem != null ? paymentItem.getPaymentSystemName() : value;
            case DepositParams.USER_NAME:
                return userData.getUsername();
            case DepositParams.PHONE:
                return userData.getSecondaryPhone();
            case DepositParams.ACTION_CHOOSER: {
                // Each chooser case prefers the selected item's string id and falls back to its
                // numeric id. For example, an empty string id with id 7 yields "7". The case
                // expects the chooser entry to exist and to have a selected item.
                String id = actionItems.get(PaymentActionType.CHOOSER).getSelectedChooseItem().getStringId();
                return TextUtils.isEmpty(id) ? String.valueOf(actionItems.get(PaymentActionType.CHOOSER).getSelectedChooseItem().getId()) : id;
            }
            case DepositParams.EXCHANGER:
                // Only looks up an exchanger when the session has any. The result is the tag
                // directly followed by its number, with no separator.
                if (!CollectionUtils.isEmptyList(SessionState.getInstance().getExchangers())) {
                    ExchangerType exchangerType = SessionState.getInstance().getExchanger(paymentItem.getPaymentSystemId());
                    if (exchangerType != null) {
                        return exchangerType.getTag() + exchangerType.getTagNumber();
                    }
                }
                return "";
            case DepositParams.ACTION_CHOOSER_1: {
                String id = actionItems.get(PaymentActionType.CHOOSER_1).getSelectedChooseItem().getStringId();
                return TextUtils.isEmpty(id) ? String.valueOf(actionItems.get(PaymentActionType.CHOOSER_1).getSelectedChooseItem().getId()) : id;
            }
            case DepositParams.FULL_NAME:
                // Joins first and last name with a single space.
                return String.format("%s %s", userData.getFirstName(), userData.getLastName());
            case DepositParams.CURRENCY:
                return SessionState.getCurrencyCode();
            case DepositParams.ACTION_CHOOSER_2: {
                String id = actionItems.get(PaymentActionType.CHOOSER_2).getSelectedChooseItem().getStringId();
                return TextUtils.isEmpty(id) ? String.valueOf(actionItems.get(PaymentActionType.CHOOSER_2).getSelectedChooseItem().getId()) : id;
            }
            case DepositParams.PASSPORT:
                return userData.getPassportNumber();
            case DepositParams.ADDRESS:
                return userData.getAddress();
            case DepositParams.BANK_NAME:
                return userData.getBankName();
            case DepositParams.CITY:
                return userData.getCity();
            case DepositParams.ZIP_CODE:
                // Trims surrounding whitespace from the zip code. A null zip code gives "".
                return userData.getZipCode() != null ? userData.getZipCode().trim() : value;
            case DepositParams.COUNTRY_CODE:
                return userData.getCountryCode();
            case DepositParams.PARTNER_URL:
                // host of the configured domain without the "sport." prefix
                return Uri.parse(UrlProvider.getOriginUrl()).getHost().replace("sport.", "");
            case DepositParams.ACTION_CHOOSER_SINGLE: {
                String id = actionItems.get(PaymentActionType.CHOOSER_SINGLE).getSelectedChooseItem().getStringId();
                return TextUtils.isEmpty(id) ? String.valueOf(actionItems.get(PaymentActionType.CHOOSER_SINGLE).getSelectedChooseItem().getId()) : id;
            }
            case DepositParams.LANG_ID:
                return userData.getLanguageIsoCode();
            case DepositParams.REGISTERED_COUNTRY_CODE:
                return userData.getRegisteredCountryCode();
            case DepositParams.PAYMENT_NAME:
                return paymentItem != null ? paymentItem.getPaymentName() : value;
            case DepositParams.PAYMENT_GETWAY_ID:
                // Remaps a system id of 0 when no payment item is set.
                return String.valueOf(CodeRemapper.remap(paymentItem != null ? paymentItem.getPaymentSystemId() : 0));
            default:
                break;
        }

        return "";
    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same range and flags. URLs containing the
     * tested substring open through an ACTION_VIEW intent to another app. All other URLs open in a
     * WebPageFragment added through the child fragment manager.
     */
    protected void replaceUrlSpan(@NonNull SpannableStringBuilder strBuilder, URLSpan span) {
        // Start, end and flags are read before the span is removed, because getSpanStart and
        // getSpanEnd return -1 for a span no longer attached.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (span.getURL().contains("youtube")) {
                    Uri uri = Uri.parse(span.getURL());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    FragmentNavigator.addFragment(WebPageFragment.newInstanceForBanner(span.getURL()), getChildFragmentManager(), R.id.content_holder_full, true);
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Removes text inputs whose field is marked removable, leaving other inputs and the checkbox
     * in place. refreshFields and onPaymentChosen call it before a new field set is appended.
     */
    private void removeRemovableFields() {
        if (inputContainer == null) {
            return;
        }
        // Walks backwards so that removing the view at i does not shift the children still to be
        // visited.
        for (int i = inputContainer.getChildCount() - 1; i >= 0; i--) {
            View child = inputContainer.getChildAt(i);
            if (child instanceof CustomTextInputLayout) {
                PaymentTextInputLayout input = (PaymentTextInputLayout) child;
                if (input.getPaymentField().isRemovable()) {
                    inputContainer.removeViewAt(i);
                }
            }
        }
    }

    /**
     * Checkbox fields go to addCheckbox. Every other field becomes a text input, and a disabled
     * field is turned into a tap-only picker before its value is set.
     */
    private void addField(@NonNull PaymentFields paymentField) {
        if (paymentField.isCheckbox()) {
            addCheckbox(paymentField);
            onCheckboxFieldCreated(paymentField);
        } else {
            PaymentTextInputLayout input = PaymentTextInputLayout.create(getContext(), paymentField);
            if (!paymentField.isEnable()) {
                // The placeholder is written into the field itself, so the default-text branch
                // below shows it.
                if (TextUtils.isEmpty(paymentField.getDefaultText())) {
                    paymentField.setDefaultText(defaultChooseTitle);
                }
                // A picker whose field carries a valid URL stays tap-only but gets no actionItems
                // entry and no request for choose items.
                if (!UrlChecker.isValidUrl(paymentField.getUrl())) {
                    // The entry is registered before requestSystemFields, so the loaded list has
                    // an entry to be stored in when onChooseItemsLoaded runs.
                    actionItems.put(paymentField.getAction(), new PaymentActionItem(input));
                    if (paymentItem != null) {
                        requestSystemFields(paymentField, paymentItem.getPaymentSystemId());
                    }
                    input.setEndIconDrawable(R.drawable.ic_spinner_arrow);
                }

                // TYPE_NULL keeps the soft keyboard from opening. Taps on the layout and on the
                // edit text both go to handleFieldAction.
                input.getEditText().setInputType(InputType.TYPE_NULL);
                input.setOnClickListener(view -> onLayoutClicked(input, paymentField, view));
                input.getEditText().setOnClickListener(view -> onEditTextClicked(input, paymentField, view));
                onFieldLayoutCreated(input, paymentField);
            }

            // An auto-fill code wins over default text. Default text is used only when the code is
            // NONE and the text is not empty.
            if (paymentField.getAutoFill() != DepositParams.NONE) {
                input.setText(getAutoFillValue(paymentField.getAutoFill()));
            } else if (!TextUtils.isEmpty(paymentField.getDefaultText())) {
                input.setText(paymentField.getDefaultText());
            }

            onFieldViewAdded(paymentField, input);
            if (inputContainer != null) {
                inputContainer.addView(input, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            onFieldAppended(paymentField);
        }
    }

    /**
     * Reports availability to the subclass first, then adds fields in list order, so they appear
     * in the container in the order the server sent them.
     */
    private void addFields(List<PaymentFields> paymentFields) {
        boolean isFieldsAvailable = !CollectionUtils.isEmptyList(paymentFields);
        setFieldsAvailable(isFieldsAvailable);

        if (!isFieldsAvailable) {
            return;
        }

        for (int i = 0; i < paymentFields.size(); i++) {
            addField(paymentFields.get(i));
        }
    }

    /**
     * Used for bank transfer. A real item, with id other than -1, fills CardNumber with its title
     * and hides it, and fills CardHolder with its param and locks it. The -1 item clears both,
     * unlocks the holder and makes the card number checked by maximum length only.
     */
    private void applyCardSelection(PaymentChooseItem item) {
        if (item.getId() != -1) {
            int childCount = inputContainer != null ? inputContainer.getChildCount() : 0;
            // Inputs are only rewritten here, never removed, so the loop direction does not change
            // the result.
            for (int i = childCount - 1; i >= 0; i--) {
                if (inputContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                    PaymentTextInputLayout inputLayout = (PaymentTextInputLayout) inputContainer.getChildAt(i);
                    PaymentFields field = inputLayout.getPaymentField();

                    if (field.getRequestKey().equalsIgnoreCase("CardNumber")) {
                        inputLayout.getEditText().setText(item.getTitle());
                        inputContainer.getChildAt(i).setVisibility(View.GONE);
                    }
                    if (field.getRequestKey().equalsIgnoreCase("CardHolder")) {
                        inputLayout.getEditText().setText(item.getParam());
                        inputLayout.setEnabled(false);
                        inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            if (inputContainer != null) {
                for (int i = 0; i < inputContainer.getChildCount(); i++) {
                    if (inputContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                        PaymentTextInputLayout inputLayout = (PaymentTextInputLayout) inputContainer.getChildAt(i);
                        PaymentFields field = inputLayout.getPaymentField();

                        if (field.getRequestKey().equalsIgnoreCase("CardHolder")) {
                            inputLayout.getEditText().setText("");
                            inputLayout.setEnabled(true);
                            inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                        if (field.getRequestKey().equalsIgnoreCase("CardNumber")) {
                            field.setValidateWithRegex(false);
                            field.setValidateWithMaxLength(true);
                            field.setValidateWithMinMax(false);
                            inputLayout.getEditText().setText("");
                            inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Used for bank cards. A saved card is recognised by its string id not being "-1", unlike the
     * numeric check in the other card methods. A saved card fills CardNumber with its title, hides
     * it and makes it optional. Otherwise CardNumber is shown, emptied and checked by maximum
     * length only.
     */
    private void applyCardNumberSelection(PaymentChooseItem item) {
        if (!item.getStringId().equals("-1")) {
            int childCount = inputContainer != null ? inputContainer.getChildCount() : 0;
            for (int i = childCount - 1; i >= 0; i--) {
                if (inputContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                    PaymentTextInputLayout inputLayout = (PaymentTextInputLayout) inputContainer.getChildAt(i);
                    PaymentFields field = inputLayout.getPaymentField();

                    if (field.getRequestKey().equalsIgnoreCase("CardNumber")) {
                        inputLayout.getEditText().setText(item.getTitle());
                        inputContainer.getChildAt(i).setVisibility(View.GONE);
                        field.setRequired(false);
                    }
                }
            }
        } else {
            if (inputContainer != null) {
                for (int i = 0; i < inputContainer.getChildCount(); i++) {
                    if (inputContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                        PaymentTextInputLayout inputLayout = (PaymentTextInputLayout) inputContainer.getChildAt(i);
                        PaymentFields field = inputLayout.getPaymentField();

                        if (field.getRequestKey().equalsIgnoreCase("CardNumber")) {
                            inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                            field.setValidateWithRegex(false);
                            field.setValidateWithMaxLength(true);
                            field.setValidateWithMinMax(false);
                            inputLayout.getEditText().setText("");
                        }
                    }
                }
            }
        }
    }

    /**
     * Used for Visa/Mastercard. The hidden path needs a real item plus a matching card that has
     * both an unlocked number and a holder; then CardNumber and CardHolder are filled, hidden and
     * made optional. Every other case shows both as required and empties Amount. For a saved card,
     * CardNumber then asks only for the masked digits.
     */
    private void applyCardFields(PaymentChooseItem item, ClientCard card) {
        if (item.getId() != -1 && card != null && card.getUnlockedCardNumber() != null && card.getCardHolder() != null) {
            int childCount = inputContainer != null ? inputContainer.getChildCount() : 0;
            for (int i = childCount - 1; i >= 0; i--) {
                if (inputContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                    PaymentTextInputLayout inputLayout = (PaymentTextInputLayout) inputContainer.getChildAt(i);
                    PaymentFields field = inputLayout.getPaymentField();

                    if (field.getRequestKey().equalsIgnoreCase("CardNumber")) {
                        inputLayout.getEditText().setText(item.getTitle());
                        inputContainer.getChildAt(i).setVisibility(View.GONE);
                        field.setRequired(false);
                    }
                    if (field.getRequestKey().equalsIgnoreCase("CardHolder")) {
                        inputLayout.getEditText().setText(item.getParam());
                        inputContainer.getChildAt(i).setVisibility(View.GONE);
                        field.setRequired(false);
                    }
                    if (field.getRequestKey().equalsIgnoreCase("Amount")) {
                        inputLayout.getEditText().setText("");
                    }
                }
            }
        } else {
            if (inputContainer != null) {
                for (int i = 0; i < inputContainer.getChildCount(); i++) {
                    if (inputContainer.getChildAt(i) instanceof PaymentTextInputLayout) {
                        PaymentTextInputLayout inputLayout = (PaymentTextInputLayout) inputContainer.getChildAt(i);
                        PaymentFields field = inputLayout.getPaymentField();

                        if (field.getRequestKey().equalsIgnoreCase("CardHolder")) {
                            inputLayout.getEditText().setText("");
                            inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                            field.setRequired(true);
                        }
                        if (field.getRequestKey().equalsIgnoreCase("Amount")) {
                            inputLayout.getEditText().setText("");
                        }
                        if (field.getRequestKey().equalsIgnoreCase("CardNumber")) {
                            field.setValidateWithRegex(false);
                            field.setValidateWithMaxLength(true);
                            field.setValidateWithMinMax(false);
                            field.setRequired(true);
                            // The -1 item asks for a full card number. A saved card that reaches
                            // this branch lacks its unlocked number or holder, so it prompts for
                            // the missing digits instead.
                            if (item.getId() == -1) inputLayout.setHint(R.string.card_number);
                            else inputLayout.setHint(R.string.missing_digits);

                            if (card != null) {
                                // Only surrounding spaces are trimmed; spaces inside the number
                                // are neither counted nor removed.
                                String cardNumber = card.getCardNumber().trim();

                                // the masked digits are the ones the user still has to enter
                                int unmask = 0;
                                // Counts the masked characters in either case. For example, "1234
                                // xxxx XXxx 5678" gives 8, so the input accepts between 0 and 8
                                // characters.
                                for (int j = 0; j < cardNumber.length(); j++) {
                                    if (cardNumber.charAt(j) == 'x' || cardNumber.charAt(j) == 'X') {
                                        unmask++;
                                    }
                                }

                                field.setMinCharacter(0);
                                field.setMaxCharacter(unmask);
                            }

                            inputLayout.getEditText().setText("");
                            inputContainer.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search that returns the first card with a matching id. It returns null when the list
     * is null, empty or has no match.
     */
    private ClientCard findClientCard(int cardId) {
        if (CollectionUtils.isEmptyList(clientCards)) {
            return null;
        }

        for (int i = 0; i < clientCards.size(); i++) {
            if (clientCards.get(i).getId() == cardId) {
                return clientCards.get(i);
            }
        }
        return null;
    }

    private void onLayoutClicked(PaymentTextInputLayout input, PaymentFields paymentField, View view) {
        handleFieldAction(input, paymentField);
    }

    private void onEditTextClicked(PaymentTextInputLayout input, PaymentFields paymentField, View view) {
        handleFieldAction(input, paymentField);
    }

    /**
     * Writes into the entry that handleFieldAction registered just before opening the picker.
     * Values are not zero-padded, so 9 and 5 give "9 : 5". Locale.ENGLISH keeps the digits ASCII.
     */
    private void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        actionItems.get(currentFields.getAction()).getCustomTextInputLayout()
                .setText(String.format(Locale.ENGLISH, "%d : %d", hourOfDay, minute));
    }

    /**
     * Handles the first field list. It copies the response's metadata into paymentItem, builds the
     * fields and renders the description. The fields are only requested while paymentItem is set,
     * and onDestroy clears it after the view's observers are gone.
     */
    private void onPaymentResponse(PaymentResponse response) {
        if (response != null) {
            paymentItem.setPackageName(response.getPackageName());
            paymentItem.setRequestEndpoint(response.getRequestName());
            paymentItem.setDescKey(response.getDescription());
            paymentItem.setCreateTransaction(response.isCreateTransaction());
            paymentItem.setWithClientCard(response.isNeedClientCard());

            addFields(response.getPaymentFields());
            setHtmlText(paymentInfoView, response.getDescription());
        }
    }

    /**
     * Handles a field set requested through loadPaymentPage. It drops removable inputs and appends
     * the new fields after the ones that remain.
     */
    private void refreshFields(PaymentResponse response) {
        if (response != null) {
            removeRemovableFields();
            addFields(response.getPaymentFields());
        }
    }

    private void setClientCards(List<ClientCard> clientCards) {
        this.clientCards = clientCards;
    }

    /**
     * Stores the tapped field first, so the picker and time callbacks know where their result
     * belongs. Chooser actions open the choose list. The time picker registers an entry bound to
     * this input on every tap. Any other action only hides the keyboard.
     */
    private void handleFieldAction(PaymentTextInputLayout input, @NonNull PaymentFields paymentField) {
        hideKeyboard();
        this.currentFields = paymentField;

        if (paymentField.getAction() == PaymentActionType.CHOOSER
                || paymentField.getAction() == PaymentActionType.CHOOSER_1
                || paymentField.getAction() == PaymentActionType.CHOOSER_2
                || paymentField.getAction() == PaymentActionType.CHOOSER_CARDS
                || paymentField.getAction() == PaymentActionType.CHOOSER_SINGLE) {
            showChooseDialog(paymentField);
        } else if (paymentField.getAction() == PaymentActionType.TIME_PICKER) {
            actionItems.put(paymentField.getAction(), new PaymentActionItem(input));
            showTimePicker(getContext());
        }
    }

    /**
     * Does nothing until the list for this action has loaded. The chooser is added to the
     * activity's fragment manager, and this fragment receives the pick as its selection listener.
     */
    private void showChooseDialog(PaymentFields paymentField) {
        PaymentActionItem actionItem = actionItems.get(paymentField.getAction());
        List<PaymentChooseItem> paymentChooseItems = actionItem.getPaymentChooseItems();
        if (!CollectionUtils.isEmptyList(paymentChooseItems)) {
            PaymentChooseFragment paymentChooseFragment = PaymentChooseFragment.newInstance(paymentChooseItems, paymentItem.getPaymentSystemId(), paymentField.getHint());
            paymentChooseFragment.setSelectionListener(this);
            FragmentNavigator.addFragment(paymentChooseFragment, requireActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
        }
    }

    /**
     * pair.first is the action type the list belongs to, and its entry must already exist. The
     * first item's title becomes the placeholder for picker fields added later.
     */
    private void onChooseItemsLoaded(@NonNull Pair<Integer, List<PaymentChooseItem>> pair) {
        actionItems.get(pair.first).setPaymentChooseItems(pair.second);
        defaultChooseTitle = pair.second.get(0).getTitle();
    }

    /**
     * Both view models feed choose lists into the same handler. Those observers are registered
     * before loadPaymentFields. The deposit response builds the form, the payment response swaps
     * removable fields, and the withdrawal view model supplies saved cards.
     */
    private void observeViewModels() {
        paymentViewModel = new ViewModelProvider(this).get(DepositPartnerViewModel.class);
        withdrawalViewModel = new ViewModelProvider(this).get(WithdrawalPartnerViewModel.class);
        super.observeViewModel(paymentViewModel);
        paymentViewModel.getChooseItemsLiveData().observe(getViewLifecycleOwner(), this::onChooseItemsLoaded);
        withdrawalViewModel.getChooseItemsLiveData().observe(getViewLifecycleOwner(), this::onChooseItemsLoaded);
        if (paymentItem != null) {
            paymentViewModel.loadPaymentFields(paymentItem.getPaymentSystemId(), paymentBasePath, paymentPartner);
        }
        paymentViewModel.getDepositResponse().observe(getViewLifecycleOwner(), this::onPaymentResponse);
        paymentViewModel.getPaymentResponse().observe(getViewLifecycleOwner(), this::refreshFields);
        withdrawalViewModel.getCardsLiveData().observe(getViewLifecycleOwner(), this::setClientCards);
    }

    /**
     * Drops the fragment's references to the payment item, container and card list; the list
     * itself stays with the view model, which a recreated form observes again.
     */
    @Override
    public void onDestroy() {
        paymentItem = null;
        inputContainer = null;
        if (clientCards != null) {
            clientCards = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (paymentViewModel != null) {
            paymentViewModel.removeObservers(this);
        }
        if (withdrawalViewModel != null) {
            withdrawalViewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    /**
     * Targets a specific browser package first. If no such activity exists, the package is cleared
     * and the intent is sent again so any app that handles the link can open it. Nothing happens
     * while the activity is missing or finishing.
     */
    protected void openInChrome(String installPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(installPath));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        FragmentActivity activity = this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
                activity.startActivity(intent);
            }

        }
    }

    /**
     * Text without HTML tags is set as it is. Otherwise the HTML is parsed, each link span is
     * swapped for an in-app click handler, and LinkMovementMethod is set so the TextView passes
     * taps to those spans.
     */
    protected void setHtmlText(TextView textView, String htmlText) {
        if (textView == null) {
            return;
        }

        if (!InputValidator.containsHtmlTags(htmlText)) {
            textView.setText(htmlText);
            return;
        }
        Spanned spanned = Html.fromHtml(htmlText);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        // Spans are collected into an array first, because replaceUrlSpan changes the builder
        // while the loop runs.
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            replaceUrlSpan(spannableStringBuilder, span);
        }

        textView.setText(spannableStringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens a 24-hour picker preset to the current device time. The picked value reaches
     * onTimeSet.
     */
    public void showTimePicker(Context context) {
        // Get the current time
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create and show the TimePickerDialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                R.style.TimePickerTheme,
                this::onTimeSet, hour,
                minute,
                true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Copies each field declared on the card's runtime class into the same-named field of
     * ClientCard on the same object, then writes its value into every input whose fill key
     * contains that name. Names missing on ClientCard are logged and skipped; a null field value
     * empties the input, as the card branches do for a card without its holder.
     */
    public void fillCardFields(ClientCard clientCard) {
        if (inputContainer == null) {
            return;
        }

        int childCount = inputContainer.getChildCount();
        // get current class fields.
        Class<ClientCard> cardClass = ClientCard.class;
        // get the fields declared by the card's own class
        Field[] fields = clientCard.getClass().getDeclaredFields();
        // loop through clientCard fields
        for (Field clientCardField : fields) {
            try {
                // compare field names from card class with clientCard field names
                Field lastField = cardClass.getDeclaredField(clientCardField.getName());
                clientCardField.setAccessible(true);
                lastField.setAccessible(true);
                // set value to target
                lastField.set(clientCard, clientCardField.get(clientCard));
                for (int i = 0; i < childCount; i++) {
                    View child = inputContainer.getChildAt(i);
                    if (child instanceof CustomTextInputLayout) {
                        PaymentTextInputLayout input = (PaymentTextInputLayout) child;
                        PaymentFields field = input.getPaymentField();
                        // The match is a substring test, so a fill key that contains the field
                        // name anywhere receives its value, and one field can fill several inputs.
                        if (field.getFillKey() != null && field.getFillKey().contains(lastField.getName())) {
                            String fieldValue = clientCardField.get(clientCard) != null ? clientCardField.get(clientCard).toString() : null;
                            input.setText(fieldValue);
                            if (field.getAction() == PaymentActionType.CHOOSER) {
                                // For the main chooser it also selects the item with that name, so
                                // its selected item follows the filled text.
                                actionItems.get(field.getAction()).setSelectedItemByName(fieldValue);
                            }
                        }
                    }
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPaymentChosen(PaymentChooseItem selectedItem) {

        PaymentActionItem cryptoActionItem = actionItems.get(PaymentActionType.CHOOSER_1);
        // Picking in CHOOSER asks for CHOOSER_1 options for the picked id, clears CHOOSER_1's text
        // and drops removable inputs, so no fields from an earlier choice remain.
        if (currentFields != null && cryptoActionItem != null && currentFields.getAction() == PaymentActionType.CHOOSER) {
            String id = selectedItem.getStringId();
            id = TextUtils.isEmpty(id) ? String.valueOf(selectedItem.getId()) : id;
            applyFieldValue(cryptoActionItem.getCustomTextInputLayout().getPaymentField(), paymentItem.getPaymentSystemId(), id);
            cryptoActionItem.getCustomTextInputLayout().setText("");
            removeRemovableFields();
        }

        PaymentActionItem cryptoChainsActionItem = actionItems.get(PaymentActionType.CHOOSER_2);
        // A CHOOSER_1 pick likewise requests new CHOOSER_2 options and clears CHOOSER_2's text.
        if (currentFields != null && cryptoChainsActionItem != null && currentFields.getAction() == PaymentActionType.CHOOSER_1) {
            String id = selectedItem.getStringId();
            id = TextUtils.isEmpty(id) ? String.valueOf(selectedItem.getId()) : id;
            if (paymentItem != null) {
                applyFieldValue(cryptoChainsActionItem.getCustomTextInputLayout().getPaymentField(), paymentItem.getPaymentSystemId(), id);
            }
            cryptoChainsActionItem.getCustomTextInputLayout().setText("");
        }

        PaymentActionItem clientCardActionItem = actionItems.get(PaymentActionType.CHOOSER_CARDS);
        // Looked up by numeric id for every pick. It is also passed to applyCardFields, which
        // handles a null card.
        ClientCard clientCard = findClientCard(selectedItem.getId());
        if (currentFields != null && clientCardActionItem != null && currentFields.getAction() == PaymentActionType.CHOOSER_CARDS && clientCard != null) {
            fillCardFields(clientCard);
        }

        if (currentFields != null) {
            // Records the pick on the entry of the tapped field's action and shows its title. The
            // entry must exist, as it does for every field that can open the chooser.
            PaymentActionItem actionItem = actionItems.get(currentFields.getAction());
            actionItem.setSelectedChooseItem(selectedItem);
            actionItem.getCustomTextInputLayout().setText(selectedItem.getTitle());

            // Each payment system check is made on its own, and the card helpers run only for
            // their matching system id.
            if (paymentItem != null && paymentItem.getPaymentSystemId() == PaymentMethod.BANK_TRANSFER) {
                applyCardSelection(selectedItem);
            }
            if (paymentItem != null && paymentItem.getPaymentSystemId() == PaymentMethod.VISA_MASTER_CARD) {
                applyCardFields(selectedItem, clientCard);
            }
            if (paymentItem != null && paymentItem.getPaymentSystemId() == PaymentMethod.BANK_CARDS) {
                applyCardNumberSelection(selectedItem);
            }
            if (checkboxField != null) {
                // The checkbox is shown only for the -1 item and hidden for every real selection.
                if (selectedItem.getId() == -1) {
                    checkboxField.setVisibility(View.VISIBLE);
                } else {
                    checkboxField.setVisibility(View.GONE);
                }
            }

            // Builds the path of the next field set from the CHOOSER and CHOOSER_1 string ids. For
            // example, base "fields/" with "abc" and "def" gives "fields/abc_def.json", and
            // missing selections give "fields/_.json". The response arrives in refreshFields.
            if (!TextUtils.isEmpty(currentFields.getNewFieldsPath())) {
                PaymentActionItem chooseCryptoItem = actionItems.get(PaymentActionType.CHOOSER);
                String cryptoType = chooseCryptoItem != null && chooseCryptoItem.getSelectedChooseItem() != null ? chooseCryptoItem.getSelectedChooseItem().getStringId() : "";
                String chainType = cryptoActionItem != null && cryptoActionItem.getSelectedChooseItem() != null ? cryptoActionItem.getSelectedChooseItem().getStringId() : "";
                String newFieldPath = currentFields.getNewFieldsPath() + cryptoType + "_" + chainType + ".json";
                paymentViewModel.loadPaymentPage(paymentBasePath, newFieldPath);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are found before observeViewModels, because its callbacks write into the container
        // and the info view.
        inputContainer = view.findViewById(R.id.input_container);
        paymentInfoView = view.findViewById(R.id.text_payment_info);
        observeViewModels();
    }
}
