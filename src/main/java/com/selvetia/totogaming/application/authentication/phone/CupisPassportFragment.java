/*
 * Shows a passport identification form: first and last name, emailLayout's text, a birth date
 * picked in a dialog, a 10-character passport series and number, and a number treated as INN or
 * SNILS depending on a spinner. onCreateView inflates the binding and takes both view models.
 * onViewCreated wires the click handlers, hands the field layouts to the base class's validation,
 * pre-fills a saved birth date and sets up the spinner. validateForm and onFieldValidated keep the
 * submit button, hint text and field errors in step with the input and documentTypeIndex. Submit
 * sends the full payload through identifyWithPayload and the hint text a shorter one through
 * verifyWithPayload; an identify result fills the number field and a payload result opens
 * ProfileFragment.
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

import app.betting.SessionState;
import app.databinding.BonusSpinnerView;
import app.databinding.CupisPassportBinding;
import app.ui.ProfileFragment;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.cupisNew.IdentifyCupisPayload;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Attached to Hilt through CupisPassportFragmentBase, whose inject() casts to this class.
 */
public final class CupisPassportFragment extends CupisPassportFragmentBase<CupisPassportBinding> {
    /**
     * Both view models come from ViewModelProvider(this) in onCreateView, so they are scoped to
     * the fragment rather than its view, and are null before that call.
     */
    private CupisIdentificationViewModel cupisViewModel;
    /**
     * Only registered with observeViewModel; none of its results are read here.
     */
    private PhoneAuthenticationViewModel phoneViewModel;

    /**
     * Null until the picker returns a date or onViewCreated parses a saved one; it is the picker's
     * starting date and the source of buildCupisPayload's birth date.
     */
    private Calendar birthDateCalendar;

    /**
     * Set only in onSubmitClick, from the displayed text rather than from birthDateCalendar.
     */
    String formattedBirthDate;
    /**
     * After onSubmitClick exactly one of these two is non-null; onInnOrSnilsChanged also sets
     * innNumber, but a submit overwrites it from the field.
     */
    private String snilsNumber;
    private String innNumber;

    /**
     * Null until setupInputLayouts runs; the spinner listener passes it to validateForm.
     */
    private CustomTextInputLayout[] inputLayouts;

    /**
     * Selects which document the shared number field holds: 0 means INN (12 digits), 1 means SNILS
     * (11 digits); the spinner position is copied here directly.
     */
    private int documentTypeIndex = 0; // 0=INN, 1=SNILS


    /**
     * Builds the shorter payload used by the hint text's click handler; the birth date comes from
     * the picked calendar, not the displayed text.
     */
    @NonNull
    private IdentifyCupisPayload buildCupisPayload() {
        // The passport field is split as 4 series characters followed by the number, so
        // "1234567890" gives series "1234" and number "567890"; fewer than 4 characters throws
        // StringIndexOutOfBoundsException.
        String seriesNumber = binding.confirmLayout.getText().substring(0, 4);
        String passportNumber = binding.confirmLayout.getText().substring(4);

        // Uses the six-argument constructor, so no user id, INN or SNILS is sent from here.
        return new IdentifyCupisPayload(
            binding.firstNameLayout.getText(),
            binding.lastNameLayout.getText(),
            binding.emailLayout.getText(),
                DateFormatter.toServerIsoString(birthDateCalendar),
            seriesNumber,
            passportNumber
        );
    }

    /**
     * Submit starts disabled and only becomes enabled once validateForm passes; the array order
     * here is the order the base class validates in.
     */
    private void setupInputLayouts() {
        setSubmitEnabled(false);

        List<CustomTextInputLayout> layouts = new ArrayList<>();
        layouts.add(binding.firstNameLayout);
        layouts.add(binding.lastNameLayout);
        layouts.add(binding.phoneLayout);
        layouts.add(binding.passwordLayout);
        layouts.add(binding.confirmLayout);

        inputLayouts = layouts.toArray(new CustomTextInputLayout[0]);
        setupValidation(inputLayouts);

        setupValidation(inputLayouts);
    }

    /**
     * The keyboard is hidden first so it is not left open once the activity handles the back
     * press.
     */
    private void onBackClick(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Handler for hintText; the payload goes to verifyWithPayload, separate from the
     * identifyWithPayload call made by submit.
     */
    private void onSaveClick(View v) {
        IdentifyCupisPayload formData = buildCupisPayload();
        cupisViewModel.verifyWithPayload(formData);
    }

    private void onBirthDateClick(View view) {
        showDatePicker();
    }

    /**
     * Same action for taps on the inner EditText, which takes its own clicks instead of passing
     * them to the layout.
     */
    private void onBirthDateFieldClick(View view) {
        showDatePicker();
    }

    /**
     * Exactly one of INN or SNILS is sent, chosen by the spinner; the other is cleared to null.
     */
    private void onSubmitClick(View view) {

        // Reads documentTypeIndex, not the spinner, so the value last set by the listener or by
        // onInnOrSnilsChanged decides the field.
        if (documentTypeIndex == 0) {
            innNumber = binding.passwordLayout.getText();
            snilsNumber = null;
        } else {
             snilsNumber = binding.passwordLayout.getText();
             innNumber = null;
        }

        // The birth date is parsed back from the displayed text, so the display format must
        // round-trip through displayToIsoDate.
        formattedBirthDate=  DateFormatter.displayToIsoDate(binding.phoneLayout.getText());

        // Throws NullPointerException if no user is in the session.
        int id = SessionState.getInstance().getUserData().getId();
        // Same 4 plus rest split as buildCupisPayload; validateForm requires exactly 10 characters
        // before submit is enabled.
        String seriesNumber = binding.confirmLayout.getText().substring(0, 4);
        String passportNumber = binding.confirmLayout.getText().substring(4);

        // The full constructor adds the session user id and both document fields; for example,
        // with SNILS chosen innNumber is null and snilsNumber holds the 11 characters.
        IdentifyCupisPayload request = new IdentifyCupisPayload(
                "105",
                id,
                binding.firstNameLayout.getText(),
                binding.lastNameLayout.getText(),
                binding.emailLayout.getText(),
                formattedBirthDate,
                seriesNumber,
                passportNumber,
                innNumber,
                snilsNumber
        );

        // Results are delivered through the LiveData observed in observeViewModels, not returned
        // here.
        cupisViewModel.identifyWithPayload(request);
    }

    /**
     * Keeps the calendar for the picker and buildCupisPayload; the text shown in phoneLayout is
     * what onSubmitClick later parses back.
     */
    private void onBirthDateSelected(Calendar date) {
        birthDateCalendar = date;
        String formattedDate = DateFormatter.formatCalendar(date, false);
        binding.phoneLayout.setText(formattedDate);
    }

    /**
     * Fills the number field from a server result and forces the spinner back to INN; empty or
     * null results leave the form unchanged.
     */
    private void onInnOrSnilsChanged(String value) {
        if (!TextUtils.isEmpty(value)) {
            snilsNumber = null;
            innNumber = value;

            AppCompatSpinner spinner = binding.progressBinding.spinner;
            // documentTypeIndex is set here as well, so it is already 0 before the spinner's
            // listener runs for the new selection.
            if (spinner.getSelectedItemPosition() != 0) {
                spinner.setSelection(0);
                documentTypeIndex = 0;
            }

            binding.passwordLayout.setText(value);
        }
    }

    /**
     * The string is not read: every value the payload result emits replaces this screen with a new
     * ProfileFragment under the tag "ProfileFragment".
     */
    private void onDocumentMessage(String value) {
        FragmentNavigator.replaceFragmentByTag(
                ProfileFragment.newInstance(),
                getParentFragmentManager(),
                "ProfileFragment",
                R.id.content_holder_full,
                true
        );
    }

    /**
     * Public no-argument constructor, which the fragment framework uses to recreate the fragment.
     */
    public CupisPassportFragment() {
    }

    @NonNull
    public static CupisPassportFragment newInstance() {
        return new CupisPassportFragment();
    }

    private void showDatePicker() {
        hideKeyboard();

        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        Context context = getContext();
        // Minimum age from config limits the latest selectable date; without config no offset is
        // applied.
        int yearsOffset = (generalConfig != null) ? generalConfig.getMinAge() : 0;
        
        // birthDateCalendar is null here until a date has been picked or loaded.
        DialogHelper.showDatePickerWithMax(
                context,
                R.style.DarkDialogTheme_DatePicker,
                yearsOffset,
                birthDateCalendar,
                this::onBirthDateSelected
        );
    }

    /**
     * An empty field shows no error; otherwise the length must be exactly 12 for INN or 11 for
     * SNILS.
     */
    private void validateDocumentNumber() {
        int length = binding.passwordLayout.getText().length();

        if (length > 0) {
            int expectedLength = (documentTypeIndex == 0) ? 12 : 11;
            boolean isValid = (documentTypeIndex == 0) ? (length == expectedLength) : (length == expectedLength);

            // The message is the enter_symbols string filled with the expected count; for example,
            // SNILS chosen with 10 characters shows it with 11.
            setLayoutErrorText(
                    binding.passwordLayout,
                    String.format(
                            getString(R.string.enter_symbols),
                            (documentTypeIndex == 0) ? 12 : 11
                    ),
                    !isValid
            );
        }
    }

    /**
     * The error is cleared only when the layout is valid in its own right, so an error shown for
     * other reasons is kept.
     */
    private void setLayoutErrorRes(CustomTextInputLayout layout, int errorRes, boolean condition) {
        if (condition) {
            layout.setError(getString(errorRes));
        } else if (isFieldValid(layout)) {
            layout.setError(null);
        }
    }

    /**
     * Same rule as setLayoutErrorRes, but takes a message that is already formatted, as
     * validateDocumentNumber needs.
     */
    private void setLayoutErrorText(CustomTextInputLayout layout, String message, boolean condition) {
        if (condition) {
            layout.setError(message);
        } else if (isFieldValid(layout)) {
            layout.setError(null);
        }
    }

    private void setupDocumentTypeSpinner() {
        // Array order fixes the positions: index 0 is the INN label and index 1 the SNILS label,
        // matching documentTypeIndex.
        String[] documentTypes = new String[] {
                getString(R.string.inn),
                getString(R.string.snils)
        };

        // Without an attached context the spinner is left without an adapter.
        Context context = getContext();
        if (context == null) return;

        BonusSpinnerView spinnerBinding = binding.progressBinding;
        AppCompatSpinner spinner = spinnerBinding.spinner;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                R.layout.spinner_item_dark,
                documentTypes
        );
        // Dropdown rows use the same dark item layout as the closed spinner.
        adapter.setDropDownViewResource(R.layout.spinner_item_dark);

        spinnerBinding.setLabel(R.string.document_type);
        spinner.setAdapter(adapter);

        // The initial selection also comes through this listener, so the 12-character limit is set
        // before any user choice.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the type changes the allowed length, so the field and the submit state
                // are checked again straight away.
                documentTypeIndex = position;

                int maxLength = (position == 0) ? 12 : 11;
                binding.passwordLayout.setMaxLength(maxLength);

                validateDocumentNumber();
                boolean isValid = validateForm(inputLayouts);
                setSubmitEnabled(isValid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Called from onViewCreated; with the view lifecycle owner, results are not delivered to a
     * binding whose view has been destroyed.
     */
    private void observeViewModels() {
        observeViewModel(cupisViewModel);

        cupisViewModel.getIdentifyResult().observe(
                getViewLifecycleOwner(),
                this::onInnOrSnilsChanged
        );

        cupisViewModel.getPayloadResult().observe(
                getViewLifecycleOwner(),
                this::onDocumentMessage
        );

    }


    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The superclass's view is discarded; binding is replaced with a CupisPassportBinding
        // inflated without attaching it to container.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CupisPassportBinding.inflate(inflater, container, false);

        // View models are made here, before onViewCreated registers the LiveData observers on
        // them.
        cupisViewModel = new ViewModelProvider(this).get(CupisIdentificationViewModel.class);
        phoneViewModel = new ViewModelProvider(this).get(PhoneAuthenticationViewModel.class);

        observeViewModel(cupisViewModel);
        observeViewModel(phoneViewModel);
        return binding.getRoot();
    }


    /**
     * Overrides the base hook so loading is shown in binding.loadingView.
     */
    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onDestroyView() {
        // Removes the observers registered on cupisViewModel with this fragment as owner.
        cupisViewModel.removeObservers(this);
        super.onDestroyView();
    }

    /**
     * Supplies binding.submitButton to the base class; onViewCreated attaches onSubmitClick to the
     * same button.
     */
    @Override
    @NonNull
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    /**
     * The submit needs non-empty names and birth date, a 10-character passport and a document
     * number of the exact length for the current type, plus the base checks.
     */
    @Override
    public boolean validateForm(@NonNull CustomTextInputLayout[] inputLayouts) {
        // Worked case: INN chosen, names and birth date filled, passport "1234567890" but an
        // 11-character number gives basic true and document false, so the hint text is enabled
        // while validateForm returns false.
        boolean isBasicFormValid = !binding.firstNameLayout.getText().isEmpty() &&
                !binding.lastNameLayout.getText().isEmpty() &&
                binding.confirmLayout.getText().length() == 10 &&
                !binding.phoneLayout.getText().isEmpty();

        int passwordLength = binding.passwordLayout.getText().length();
        boolean isPasswordValid;

        if (documentTypeIndex == 0) {
            isPasswordValid = passwordLength == 12;
        } else {
            isPasswordValid = passwordLength == 11;
        }

        // The hint text is enabled as soon as the basic fields pass, even if the document number
        // does not.
        binding.hintText.setEnabled(isBasicFormValid);

        // All three must hold; for example, a 12-character number with SNILS chosen fails
        // isPasswordValid.
        return super.validateForm(inputLayouts) && isBasicFormValid && isPasswordValid;
    }

    /**
     * Each field event picks its own error: a non-empty invalid name gets the name-specific
     * message, an empty one gets error_field_empty, and a valid one has its error cleared.
     */
    @Override
    public void onFieldValidated(CustomTextInputLayout layout) {
        boolean isValid = isFieldValid(layout);
        String textValue = layout.getText();
        int layoutId = layout.getId();


        if (layoutId == R.id.first_name_layout) {
            setLayoutErrorRes(
                    binding.firstNameLayout,
                    !textValue.isEmpty() ? R.string.error_first_name : R.string.error_field_empty,
                    !isValid
            );
        } else if (layoutId == R.id.last_name_layout) {
            setLayoutErrorRes(
                    binding.lastNameLayout,
                    !textValue.isEmpty() ? R.string.error_last_name : R.string.error_field_empty,
                    !isValid
            );
        } else if (layoutId == R.id.text_code) {
            // R.id.text_code events trigger the document-number length check.
            validateDocumentNumber();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        observeViewModels();

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.hintText.setOnClickListener(this::onSaveClick);
        binding.phoneLayout.setOnClickListener(this::onBirthDateClick);
        binding.phoneLayout.getEditText().setOnClickListener(this::onBirthDateFieldClick);

        binding.submitButton.setOnClickListener(this::onSubmitClick);

        setupInputLayouts();

        // A saved birth date pre-fills both the display text and the calendar so the picker opens
        // on it.
        UserData userData = SessionState.getInstance().getUserData();
        // With no session user or no saved date, both the field and birthDateCalendar stay empty.
        if (userData != null) {
            String birthDateString = userData.getBirthDate();
            if (!TextUtils.isEmpty(birthDateString)) {
                binding.phoneLayout.setText(DateFormatter.isoToDisplayDate(birthDateString));
                birthDateCalendar = DateFormatter.parseCalendar(birthDateString);
            }
        }

        // Set up last, because selecting the first item runs validateForm, which needs
        // inputLayouts.
        setupDocumentTypeSpinner();

    }
}
