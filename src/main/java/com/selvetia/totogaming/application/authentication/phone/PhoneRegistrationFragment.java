/*
 * Runs a registration form whose bindings are reused for other fields. lastNameLayout takes an
 * email, emailLayout a username or promo value, and phoneLayout the birth date chosen in a date
 * picker. Submitting calls registerWithEmail on an activity-scoped PhoneAuthenticationViewModel.
 * When its registration info holds a mobile number and password, the fragment signs in with them.
 * The resulting UserData switches the session's guest mode, adds an account to
 * AuthenticationActivity, and leads to navigateAfterRegistration, which opens the main screen or a
 * verification step. Submit stays disabled until validateForm passes after each text change or
 * terms toggle.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.betting.AppPreferences;
import app.betting.SessionState;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.xlivebet.sport.R;

import app.databinding.RegistrationEmailDobBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.profile.WebPageFragment;

import registration.select.SelectionAdapter;

import com.jakewharton.rxbinding.widget.RxTextView;

import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.InputValidator;

import verification.VerificationStepFactory;

public final class PhoneRegistrationFragment extends HiltBaseFragment<RegistrationEmailDobBinding>
        implements SelectionAdapter.ItemClickListener {

    private PhoneAuthenticationViewModel viewModel;
    private CustomTextInputLayout[] inputLayouts;
    private Calendar birthDate;
    private boolean emailInUse = false;

    @NonNull
    public static PhoneRegistrationFragment newInstance() {
        return new PhoneRegistrationFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The view model is scoped to the activity, so it outlives this fragment's view, which is
        // why onDestroyView resets it and removes this fragment's observers.
        viewModel = new ViewModelProvider(requireActivity()).get(PhoneAuthenticationViewModel.class);
        observeViewModel(viewModel);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = RegistrationEmailDobBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    @Override
    public void onDestroyView() {
        // Because the shared model survives this view, its registration state is reset and this
        // fragment's observers are removed each time the view goes away.
        viewModel.resetRegistration();
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    private void bindSubmitButton() {
        setOnlineClickListener(binding.submitButton, this::onSubmit);
    }

    private boolean isEmailInUse() {
        return emailInUse;
    }

    // --- Clicks and Inputs Setup ---

    private void setupClickListeners() {
        // phoneLayout serves as the birth-date field. Tapping either the layout or its EditText
        // opens the date picker.
        binding.phoneLayout.setOnClickListener(this::onBirthDateClick);
        binding.phoneLayout.getEditText().setOnClickListener(this::onBirthDateEditClick);
    }

    private void setupInputs() {
        setSubmitEnabled(false);

        // The 2 is only an initial capacity, and the ArrayList grows to hold all six layouts.
        List<CustomTextInputLayout> layoutsList = new ArrayList<>(2);
        layoutsList.add(binding.lastNameLayout);
        layoutsList.add(binding.phoneLayout);
        layoutsList.add(binding.passwordLayout);
        layoutsList.add(binding.confirmPasswordLayout);
        layoutsList.add(binding.emailLayout);
        layoutsList.add(binding.firstNameLayout);

        inputLayouts = layoutsList.toArray(new CustomTextInputLayout[0]);
        initInputLayouts(inputLayouts);

        setupValidation(inputLayouts);
        // The checkbox is not a text field, so it needs its own listener to run validation again.
        binding.agreeCheckBox.setOnCheckedChangeListener(this::onTermsChecked);
    }

    @Override
    public void setupValidation(@NonNull CustomTextInputLayout... layouts) {
        for (final CustomTextInputLayout layout : layouts) {
            // RxTextView.textChanges emits the current text as soon as it is subscribed and then
            // each change. Validation therefore runs once per field during setup and again on
            // every edit.
            RxTextView.textChanges(layout.getEditText())
                    .subscribe(text -> validateOnTextChanged(layout, layouts, text));
        }
    }

    private void validateOnTextChanged(
            CustomTextInputLayout layout, CustomTextInputLayout[] layouts, CharSequence text) {
        // A change in the promo code field requires that field to be valid as well as the whole
        // form.
        if (layout.getId() == R.id.promo_code) {

            // For the promo field, text that fails isValidUsername keeps submit disabled even when
            // validateForm passes. For any other field, empty text disables submit whatever the
            // rest of the form holds.
            setSubmitEnabled(InputValidator.isValidUsername(text) && validateForm(layouts));
        } else {

            setSubmitEnabled(!TextUtils.isEmpty(text) && validateForm(layouts));
        }
    }

    private void onSubmit(View view) {
        hideKeyboard();
        // When emailLayout is empty, the value from AppPreferences.getBTag() is sent in its place
        // as the fourth argument.
        String email = TextUtils.isEmpty(binding.emailLayout.getText())
                ? AppPreferences.getBTag()
                : binding.emailLayout.getText();
        // The first argument is lastNameLayout's text, which is the field validateForm checks as
        // an email.
        viewModel.registerWithEmail(
                binding.lastNameLayout.getText(),
                binding.passwordLayout.getText(),
                binding.firstNameLayout.getText(),
                email);
    }

    private void onBirthDateClick(View v) {
        showDatePicker();
    }

    private void onBirthDateEditClick(View v) {
        showDatePicker();
    }

    /**
     * isChecked is not used here, because validateForm reads agreeCheckBox directly.
     */
    private void onTermsChecked(CompoundButton buttonView, boolean isChecked) {
        setSubmitEnabled(validateForm(inputLayouts));
    }

    private void onNavigationBack(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onBirthDateSelected(Calendar calendar) {
        // The local copy is what validateForm checks for null, and the model receives the same
        // Calendar.
        birthDate = calendar;
        binding.phoneLayout.setText(DateFormatter.formatCalendar(calendar, false));
        viewModel.updateBirthDate(calendar);
    }

    private void onUserInfoReceived(RegistrationTwoStepUserInfo info) {
        // Sign-in runs only when both the mobile number and the password are present. A null info
        // or a missing value leaves the user on the form.
        if (info != null
                && !TextUtils.isEmpty(info.getMobileNumber())
                && !TextUtils.isEmpty(info.getPassword())) {
            viewModel.signIn(info.getMobileNumber(), info.getPassword(), null);
        }
    }

    private void onUserLoggedIn(UserData userData) {
        // The session's guest mode is set to 1 before the account is added and navigation starts.
        SessionState.getInstance().setGuestMode(getContext(), 1);
        FragmentActivity activity = getActivity();
        if (activity instanceof AuthenticationActivity) {
            // The account uses the username and full name, and its sync status is set to the user
            // id. The password is read from passwordLayout at this moment, so the field must still
            // hold the typed password when sign-in completes.
            var account = new SelvetiaAccount(userData.getUsername(), userData.getFullName());
            account.setSyncStatus(userData.getId());
            ((AuthenticationActivity) activity)
                    .addAccount(account, binding.passwordLayout.getText());
        }
        navigateAfterRegistration();
    }

    private void showDatePicker() {
        hideKeyboard();
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        Context context = getContext();
        int maxAge = config != null ? config.getMinAge() : 0;
        DialogHelper.showDatePickerWithMax(
                context, R.style.DarkDialogTheme_DatePicker, maxAge, birthDate, this::onBirthDateSelected);
    }

    private void navigateAfterRegistration() {
        UserData userData = SessionState.getInstance().getUserData();
        // The main screen opens when there is no user data, the mobile is verified,
        // no_verify_mobile is false, or show_skip_verify is true. Otherwise the mobile is known to
        // be unverified. For example, with no_verify_mobile true, show_skip_verify false and
        // no_verify_email false, verification step 3 is added into R.id.container_login.
        if (userData == null
                || userData.isMobileVerified()
                || !getResources().getBoolean(R.bool.no_verify_mobile)
                || getResources().getBoolean(R.bool.show_skip_verify)) {

            // The "deep_link_data" extra from this activity's intent is passed on to
            // MainActivity.startFromSplash, and this activity is then finished.
            MainActivity.startFromSplash(
                    requireActivity(),
                    false,
                    requireActivity().getIntent().getStringExtra("deep_link_data"));
            requireActivity().finish();
        } else {
            if (getResources().getBoolean(R.bool.no_verify_email)) {
                // At this point isMobileVerified is already false, so only the email flag decides
                // between the main screen and the verification step.
                if (userData.isEmailVerified() || userData.isMobileVerified()) {
                    MainActivity.startFromSplash(
                            requireActivity(),
                            false,
                            requireActivity().getIntent().getStringExtra("deep_link_data"));
                    requireActivity().finish();
                } else {
                    FragmentNavigator.addFragment(
                            VerificationStepFactory.newInstance(3, userData.getSecondaryPhone()),
                            getParentFragmentManager(),
                            R.id.container_login,
                            true);
                }
            } else {
                FragmentNavigator.addFragment(
                        VerificationStepFactory.newInstance(3, userData.getSecondaryPhone()),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true);
            }
        }
    }

    private void setLayoutError(
            CustomTextInputLayout layout, @StringRes int errorResId, boolean invalid) {
        // An error is set whenever invalid is true. It is cleared only when isFieldValid also
        // passes for the target layout, and isFieldValid returns false for any id outside its
        // switch.
        if (invalid) {
            layout.setError(getString(errorResId));
        } else if (isFieldValid(layout)) {
            layout.setError(null);
        }
    }

    private void observeRegistration() {
        super.observeViewModel(viewModel);

        // A new LiveData observer receives the value the model already holds. Because the model is
        // scoped to the activity, a re-created view can react to an earlier result straight away.
        viewModel.getRegistrationInfoState()
                .observe(getViewLifecycleOwner(), this::onUserInfoReceived);

        viewModel.getUserData().observe(getViewLifecycleOwner(), this::onUserLoggedIn);
    }

    @Override
    public void onItemClick(BaseData result) {
    }

    // --- Validation ---

    @Override
    public boolean isFieldValid(CustomTextInputLayout layout) {
        // The promo field uses the username rule and the email field the email rule. The password
        // needs at least 8 characters, so "abc12345" passes, and the repeat must equal the
        // password. Any other id returns false.
        switch (layout.getId()) {
            case R.id.promo_code -> {
                return InputValidator.isValidUsername(layout.getText());
            }
            case R.id.text_email -> {
                return InputValidator.isValidEmail(layout.getText());
            }
            case R.id.text_input_password -> {
                return layout.getTextLength() >= 8;
            }
            case R.id.text_input_repeat_password -> {
                // String.equals is case-sensitive, and an empty repeat matches an empty password.
                return layout.getText().equals(binding.passwordLayout.getText());
            }
            default -> {
            }
        }
        return false;
    }

    /**
     * The layouts argument is not read, and every check reads the bindings directly.
     */
    @Override
    public boolean validateForm(CustomTextInputLayout[] layouts) {

        // The checks mirror the reused bindings: lastNameLayout must hold an email and emailLayout
        // a username. The terms box, a chosen birth date and a valid, matching password are
        // required too.
        return InputValidator.isValidEmail(binding.lastNameLayout.getText())
                && binding.passwordLayout.getTextLength() >= 8
                && binding.confirmPasswordLayout.getText().equals(binding.passwordLayout.getText())
                && binding.agreeCheckBox.isChecked()
                && !TextUtils.isEmpty(binding.firstNameLayout.getText())
                && InputValidator.isValidUsername(binding.emailLayout.getText())
                && !isEmailInUse()
                && birthDate != null;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onFieldValidated(CustomTextInputLayout layout) {
        // Errors are shown on bindings that differ from the validated id: promo_code errors go to
        // emailLayout and text_email errors go to lastNameLayout.
        boolean valid = isFieldValid(layout);
        String text = layout.getText();

        switch (layout.getId()) {
            case R.id.promo_code -> {
                setLayoutError(binding.emailLayout, R.string.error_promo_code, !valid);
            }
            case R.id.text_email -> {
                // Any validation of the email field clears emailInUse, which validateForm requires
                // to be false.
                emailInUse = false;
                // Empty text shows error_email_empty, and other invalid text shows error_email.
                int emailErrorRes = text.isEmpty() ? R.string.error_email_empty : R.string.error_email;
                setLayoutError(binding.lastNameLayout, emailErrorRes, !valid);
            }
            case R.id.text_input_password -> {
                // The confirm field is checked for a mismatch only once it holds at least two
                // characters. A one-character confirmation is left untouched when the password
                // changes.
                if (binding.confirmPasswordLayout.getTextLength() >= 2) {
                    setLayoutError(
                            binding.confirmPasswordLayout,
                            R.string.error_change_password_not_matches,
                            !binding.confirmPasswordLayout.getText().equals(binding.passwordLayout.getText()));
                }
                setLayoutError(binding.passwordLayout, R.string.error_password, !valid);
            }
            case R.id.text_input_repeat_password -> {
                // This reduces to valid or an empty password. For example, confirm "x" with an
                // empty password shows no mismatch error.
                boolean isValidRepeat =
                        valid || (!valid && binding.passwordLayout.getText().isEmpty());
                setLayoutError(
                        binding.confirmPasswordLayout, R.string.error_change_password_not_matches, !isValidRepeat);
            }
        }
    }

    // --- Helpers ---

    public void setupTermsLinks() {

        // Builds one spannable text with three clickable links. Each link hides the keyboard and
        // adds a WebPageFragment into R.id.container_login.
        String text_terms_and_conditions = getResources().getString(R.string.text_terms_and_conditions);
        String str_one_link = getResources().getString(R.string.text_one_link);
        String str_two_link = getResources().getString(R.string.text_two_link);
        String str_tree_link = getResources().getString(R.string.text_tree_link);

        SpannableStringBuilder text = new SpannableStringBuilder(text_terms_and_conditions);
        text.append(" ");

        text.append(str_one_link);
        // The span is computed right after its append, so it covers exactly the link text. For
        // example, an 11-character prefix plus a 5-character link gives the range 11 to 16, so it
        // must be set before the next append.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                hideKeyboardFrom(view);
                FragmentNavigator.addFragment(
                        WebPageFragment.newInstance(
                                R.string.menu_item_responsible_gaming, R.string.resp_gaming_url),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true);
            }
        }, text.length() - str_one_link.length(), text.length(), 0);

        // The text between the links is a literal, not a string resource.
        text.append(" правилами букмекерской конторы, ");
        text.append(str_two_link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                hideKeyboardFrom(view);
                FragmentNavigator.addFragment(
                        WebPageFragment.newInstance(R.string.menu_item_betting_shops, R.string.betting_shops),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true);
            }
        }, text.length() - str_two_link.length(), text.length(), 0);
        text.append(". Данный аккаунт является первым. Также даю свое ");

        text.append(str_tree_link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                hideKeyboardFrom(view);
                FragmentNavigator.addFragment(
                        WebPageFragment.newInstance(
                                R.string.menu_item_sports_regulation, R.string.sport_regulation_url),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true);
            }
        }, text.length() - str_tree_link.length(), text.length(), 0);
        text.append(". ");

        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.titleText.setText(text, TextView.BufferType.SPANNABLE);
    }

    // --- Lifecycle ---
    @Override
    public void onViewCreated(
            @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationBack);
        observeRegistration();
        bindSubmitButton();
        setupInputs();
        setupClickListeners();
        // Auto-start is turned off only when the host is AuthenticationActivity, and other hosts
        // skip this step.
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).setCanAutoStart(false);
        }
        setupTermsLinks();
    }
}
