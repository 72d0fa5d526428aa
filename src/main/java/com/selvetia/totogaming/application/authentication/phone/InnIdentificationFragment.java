/*
 * Collects personal and document data for identity checks and sends it through fragment-scoped
 * view models. The user fills two name fields, a third optional field, a birth date from a picker,
 * and a document number whose required length follows the spinner choice (12 for INN, 11 for
 * SNILS). A ten-character field is split by buildPayload into a four-character code and the rest.
 * Tapping the title text asks the view model for a lookup whose result prefills the document
 * field. The main button saves the full payload, and a true birth-date-saved result notifies the
 * optional listener and leaves the screen.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.xlivebet.sport.R;

import app.databinding.BonusSpinnerView;
import app.databinding.IdentificationBinding;
import app.betting.SessionState;
import app.util.DateFormatter;
import app.util.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class InnIdentificationFragment extends InnIdentificationFragmentBase<IdentificationBinding> {

    public interface OnIdentificationSuccessListener {
        void onSuccess();
    }

    /**
     * Optional; when null, a successful result only closes the screen.
     */
    private OnIdentificationSuccessListener successListener;

    private IdentificationViewModel identificationViewModel;
    private PhoneAuthenticationViewModel phoneAuthenticationViewModel;
    private boolean isPhoneOnlyMode;
    private int documentType = 0; // 0 = INN, 1 = SNILS
    private Calendar birthDate;
    private CustomTextInputLayout[] inputLayouts;

    @NonNull
    public static InnIdentificationFragment newInstance() {
        return new InnIdentificationFragment();
    }

    public void setSuccessListener(OnIdentificationSuccessListener listener) {
        successListener = listener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = IdentificationBinding.inflate(inflater, container, false);
        // Both view models are scoped to this fragment, not the activity, so their state goes away
        // with the fragment.
        identificationViewModel = new ViewModelProvider(this).get(IdentificationViewModel.class);
        phoneAuthenticationViewModel = new ViewModelProvider(this).get(PhoneAuthenticationViewModel.class);
        observeViewModel(identificationViewModel);
        observeViewModel(phoneAuthenticationViewModel);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.titleText.setOnClickListener(this::onPhoneSubmitClick);
        binding.fourthLayout.setOnClickListener(this::onBirthDateClick);
        binding.fourthLayout.getEditText().setOnClickListener(this::onBirthDateFieldClick);

        binding.button.setOnClickListener(this::onConfirmClick);

        observeViewModel();
        setupInputLayouts();
        // Only the shown text comes from registration data; birthDate stays null until a date is
        // picked, so validateForm reports the form invalid until then.
        binding.fourthLayout.setText(phoneAuthenticationViewModel.getRegistrationInfo().getBirthDate());
        setupDocumentSpinner();
    }

    private void onBackClick(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onPhoneSubmitClick(View v) {
        identificationViewModel.submitInn(buildPayload());
    }

    private void onBirthDateClick(View v) {
        showBirthDatePicker();
    }

    private void onBirthDateFieldClick(View v) {
        showBirthDatePicker();
    }

    private void onConfirmClick(View v) {
        // In phone-only mode only the birth date is sent. Otherwise the full payload is sent with
        // exactly one of INN or SNILS set from the same input and the other nulled, chosen by
        // documentType.
        if (isPhoneOnlyMode) {
            identificationViewModel.submitBirthDate(
                    DateFormatter.toServerIsoString(birthDate)
            );
        } else {
            InnPayload payload = buildPayload();
            if (documentType == 0) {
                payload.setClientInn(binding.fifthLayout.getText());
                payload.setClientSnils(null);
            } else {
                payload.setClientInn(null);
                payload.setClientSnils(binding.fifthLayout.getText());
            }

            identificationViewModel.saveInn(payload);
        }
    }

    private void onBirthDateSelected(Calendar calendar) {
        birthDate = calendar;
        binding.fourthLayout.setText(DateFormatter.formatCalendar(calendar, false));
    }

    /**
     * A non-empty prefill is treated as an INN: the spinner goes back to the first item and
     * documentType is set at once, rather than waiting for the spinner listener.
     */
    private void onPrefillReceived(String inn) {
        if (!TextUtils.isEmpty(inn)) {
            binding.fifthLayout.setText(inn);
            final AppCompatSpinner spinner = binding.sectionBinding.spinner;
            if (spinner.getSelectedItemPosition() != 0) {
                spinner.setSelection(0);
                documentType = 0;
            }
        }
    }

    /**
     * Only a true result acts: the listener, if set, is told first and the screen is then left by
     * back navigation. False leaves the form open.
     */
    private void onIdentificationResult(Boolean success) {
        if (success) {
            if (successListener != null) successListener.onSuccess();
            requireActivity().onBackPressed();
        }
    }

    /**
     * Needs at least four characters in the sixth field, or substring throws. validateForm
     * requires exactly ten, e.g. 4512345678 splits into 4512 and 345678. The document number is
     * not set here; onConfirmClick adds it.
     */
    @NonNull
    private InnPayload buildPayload() {
        final String identityCode = binding.sixthLayout.getText().substring(0, 4);
        final String issuerInfo = binding.sixthLayout.getText().substring(4);

        return new InnPayload(
                binding.firstLayout.getText(),
                binding.secondLayout.getText(),
                binding.thirdLayout.getText(),
                DateFormatter.toServerIsoString(birthDate),
                identityCode,
                issuerInfo
        );
    }

    private void showBirthDatePicker() {
        hideKeyboard();
        // The session may have no config, in which case the minimum age falls back to 0. The
        // current birthDate, possibly null, is the picker's starting value.
        final GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        DialogHelper.showDatePickerWithMax(getContext(), R.style.DarkDialogTheme_DatePicker,
                config != null ? config.getMinAge() : 0,
                birthDate, this::onBirthDateSelected);
    }

    private void setupInputLayouts() {
        // The submit button starts disabled until validation runs. The third field is left out of
        // this list, so it is neither validated nor required.
        setSubmitEnabled(false);
        final List<CustomTextInputLayout> inputLayoutsList = new ArrayList<>();
        inputLayoutsList.add(binding.firstLayout);
        inputLayoutsList.add(binding.secondLayout);
        inputLayoutsList.add(binding.fourthLayout);
        inputLayoutsList.add(binding.fifthLayout);
        inputLayoutsList.add(binding.sixthLayout);
        inputLayouts = inputLayoutsList.toArray(new CustomTextInputLayout[0]);
        setupValidation(inputLayouts);
        setRequiredInputs(inputLayouts);
    }

    /**
     * Both result streams are tied to the view lifecycle, so they stop delivering when the view is
     * destroyed.
     */
    private void observeViewModel() {
        observeViewModel(identificationViewModel);
        identificationViewModel.getInnResult().observe(getViewLifecycleOwner(), this::onPrefillReceived);
        identificationViewModel.getBirthDateSaved().observe(getViewLifecycleOwner(), this::onIdentificationResult);
    }

    @Override
    public void onDestroyView() {
        identificationViewModel.removeObservers(this);
        super.onDestroyView();
    }

    @NonNull
    @Override
    protected Button getSubmitButton() {
        return binding.button;
    }

    @Override
    public boolean validateForm(@NonNull CustomTextInputLayout[] layouts) {
        if (isPhoneOnlyMode) {
            return birthDate != null;
        }
        final boolean isValid = !binding.firstLayout.getText().isEmpty()
                && !binding.secondLayout.getText().isEmpty()
                && binding.sixthLayout.getText().length() == 10
                && birthDate != null;
        final int length = binding.fifthLayout.getText().length();
        final boolean inn = documentType == 0 ? length == 12 : length == 11;
        binding.titleText.setEnabled(isValid);
        return super.validateForm(layouts) && isValid && inn;
    }

    @Override
    public void onFieldValidated(CustomTextInputLayout inputLayout) {
        final boolean isValid = isFieldValid(inputLayout);
        final String text = inputLayout.getText();
        // The 0 value of fieldRes is never chosen, because non-empty text always takes the
        // name-specific message instead.
        final int fieldRes = text.isEmpty() ? R.string.error_field_empty : 0;

        final int id = inputLayout.getId();
        if (id == R.id.first_name_layout) {
            setLayoutErrorResource(binding.firstLayout, !text.isEmpty() ? R.string.error_first_name : fieldRes, !isValid);
        } else if (id == R.id.last_name_layout) {
            setLayoutErrorResource(binding.secondLayout, !text.isEmpty() ? R.string.error_last_name : fieldRes, !isValid);
        } else if (id == R.id.text_code) {
            validateInnLength();
        }
    }

    /**
     * Empty input is skipped, so an untouched field shows no error. Otherwise the message names
     * the expected count. For example, 10 characters with INN selected shows the 12-symbol error,
     * while exactly 12 clears it if the layout's own check passes.
     */
    private void validateInnLength() {
        final int length = binding.fifthLayout.getText().length();
        if (length > 0) {
            final int symbols = documentType == 0 ? 12 : 11;
            final boolean isValid = documentType == 0 ? length == 12 : length == 11;
            setLayoutErrorText(binding.fifthLayout, String.format(getString(R.string.enter_symbols), symbols), !isValid);
        }
    }

    /**
     * An error is cleared only when the layout's own check passes too, so hiding this error never
     * hides one that check still reports.
     */
    private void setLayoutErrorResource(CustomTextInputLayout inputLayout, int errorResId, boolean showError) {
        if (showError) {
            inputLayout.setError(getString(errorResId));
        } else if (isFieldValid(inputLayout)) {
            inputLayout.setError(null);
        }
    }

    /**
     * Same rule as setLayoutErrorResource, but for a message already formatted.
     */
    private void setLayoutErrorText(CustomTextInputLayout inputLayout, String message, boolean showError) {
        if (showError) {
            inputLayout.setError(message);
        } else if (isFieldValid(inputLayout)) {
            inputLayout.setError(null);
        }
    }

    private void setupDocumentSpinner() {
        final String[] items = new String[]{getString(R.string.inn), getString(R.string.snils)};
        final Context context = getContext();
        if (context == null) return;
        // This local shadows the binding field, which is why the listener below reaches the
        // fragment's binding through InnIdentificationFragment.this.
        final BonusSpinnerView binding = this.binding.sectionBinding;
        final AppCompatSpinner spinner = binding.spinner;

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_item_dark, items);
        adapter.setDropDownViewResource(R.layout.spinner_item_dark);

        binding.setLabel(R.string.document_type);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view,
                                       int position,
                                       long id) {
                // The spinner position is used directly as documentType, so the item order above
                // must stay INN then SNILS. The max length is narrowed before re-validating, and
                // the submit button follows the new result.
                documentType = position;
                InnIdentificationFragment.this.binding.fifthLayout.setMaxLength(position == 0 ? 12 : 11);
                validateInnLength();
                final boolean isValid = validateForm(inputLayouts);
                setSubmitEnabled(isValid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
