/*
 * Runs the login screen, switching between a header panel (language, guest, sign-in, register) and
 * a footer login form, and routing each button to a flow. Credentials go from the inputs to
 * AuthenticationViewModel.login, and results return through LiveData observers bound to the view
 * lifecycle. A user-data result stores an account through AuthenticationActivity, then
 * navigateAfterLogin picks either a verification step or MainActivity. Registration, recovery,
 * phone and password-change screens are pushed onto R.id.container_login with FragmentNavigator.
 * setupViews must run before any panel method, because it assigns the panel and input fields they
 * read.
 */
package com.selvetia.totogaming.application.authentication;

import com.jakewharton.rxbinding.widget.RxTextView;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.authentication.phone.PhoneVerificationFragment;
import com.selvetia.totogaming.application.authentication.recover.password.ResetPasswordFragment;
import com.selvetia.totogaming.application.authentication.recover.username.RecoverUsernameFragment;
import com.selvetia.totogaming.application.authentication.registration.FullRegistrationFragment;
import com.selvetia.totogaming.application.authentication.registration.QuickRegistrationFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordFragment;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendCodeRequest;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.LanguagesItem;
import com.xlivebet.sport.R;

import analytics.AnalyticsEvents;

import app.betting.AppPreferences;
import app.betting.SessionState;
import app.betting.SportTreeRepository;

import app.databinding.AuthenticationBinding;

import phoneauth.PhoneAuthenticationFragment;

import app.response.LoginResponse;

import app.util.AccountHelper;
import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util.FragmentNavigator;

import verification.VerificationStepFactory;

import java.util.List;

public final class AuthenticationFragment extends AuthenticationFragmentBase<AuthenticationBinding> {

    private AuthenticationViewModel viewModel;
    /**
     * Panel currently shown; null until showSupportPanel runs, and showLoginPanel swaps to the
     * login form only once it is set.
     */
    private View currentPanel;
    private View loginPanel;
    private CustomTextInputEditText usernameInput;
    private CustomTextInputEditText passwordInput;
    /**
     * Display names of the configured languages in config order, filled by getCurrentLanguageName
     * and handed to the language dialog.
     */
    private String[] languageNames;
    /**
     * Position of the stored language in languageNames, or -1 when no configured language matches
     * it.
     */
    private int selectedLanguageIndex = -1;

    /**
     * Assigned from outside the class through AuthenticationFragmentMembersInjector.
     */
    MutableLiveData<LoginResponse> resultLiveData;
    /**
     * Trimmed credentials saved by submitLogin and later passed to the phone verification screen.
     */
    String username;
    String password;

    @NonNull
    public static AuthenticationFragment newInstance(int sectionId) {
        // Read back in onViewCreated; a missing key reads as 0 and selects the default panel.
        Bundle args = new Bundle(1);
        args.putInt("sectionIdKey", sectionId);
        AuthenticationFragment fragment = new AuthenticationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = AuthenticationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Order matters: setupViews assigns loginPanel, showSupportPanel then sets currentPanel
        // from it, and only after that can section id 1 swap to the login form.
        setupViews();
        observeViewModel();
        // Show support panel by default
        showSupportPanel();

        // setCanAutoStart(true) is only called when the host is an AuthenticationActivity.
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).setCanAutoStart(true);
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            showSectionPanel(arguments.getInt("sectionIdKey"));
        }

        // In demo mode the header icon has no background; otherwise login_background is applied.
        if (DeviceUtils.isDemoMode()) {
            binding.firstIcon.setBackground(null);
        } else {
            binding.firstIcon.setBackground(getResources().getDrawable(R.drawable.login_background));
        }

    }

    @Override
    public void onDestroy() {
        // Drops the view references held in fields after calling the ViewModel's removeObservers
        // with this fragment.
        viewModel.removeObservers(this);
        loginPanel = null;
        currentPanel = null;
        languageNames = null;
        usernameInput = null;
        passwordInput = null;
        super.onDestroy();
    }

    private void setupViews() {
        loginPanel = binding.headerSection.headerContent;
        usernameInput = binding.footerSection.usernameInput;
        // Plain text for the username, masked text for the password.
        usernameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        passwordInput = binding.footerSection.passwordInput;
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Setup language selector
        String currentLanguage = getCurrentLanguageName();
        // getCurrentLanguageName also fills languageNames and selectedLanguageIndex, which the
        // language dialog needs later.
        binding.headerSection.setLanguageName(currentLanguage);

        // Setup support button
        binding.headerSection.setSupportText(getString(R.string.text_support));

        binding.footerSection.setRegistrationText(getString(R.string.text_registration));
        binding.footerSection.setSupportText(getString(R.string.text_support));

        // Setup click listeners
        setOnlineClickListener(binding.headerSection.signInButton, this::onSwitchPanelClick);
        setOnlineClickListener(binding.footerSection.loginButton, this::onLoginClick);
        binding.headerSection.languageSection.button.setOnClickListener(this::onLanguageClick);
        binding.headerSection.guestButton.setText(R.string.label_guest);
        binding.headerSection.guestButton.setOnClickListener(this::onGuestClick);
        setOnlineClickListener(binding.headerSection.registerButton, this::onRegisterClick);
        binding.footerSection.registerSection.button.setOnClickListener(this::onSecondaryRegisterClick);
        setOnlineClickListener(binding.footerSection.forgotPasswordButton, this::onRecoverPasswordClick);
        setOnlineClickListener(binding.footerSection.forgotUsernameButton, this::onRecoverUsernameClick);
        // Both live chat buttons, through onCloseClick and onBackClick, open live chat on the host
        // activity.
        binding.footerSection.liveChatSection.button.setOnClickListener(this::onCloseClick);
        binding.headerSection.liveChatSection.button.setOnClickListener(this::onBackClick);
        // The forgot-username button keeps its listener but starts hidden.
        binding.footerSection.forgotUsernameButton.setVisibility(View.GONE);

        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // at once; each handler checks the other field, so the button is enabled only while both
        // fields are non-empty.
        RxTextView.textChanges(usernameInput).subscribe(this::updateLoginButtonFromUsername);
        RxTextView.textChanges(passwordInput).subscribe(this::updateLoginButtonFromPassword);
    }

    private boolean isRegistrationFieldsHidden() {
        // True only when first name, last name, country and date of birth are all switched off in
        // resources; showRegistration then uses quick registration.
        return !getResources().getBoolean(R.bool.registration_show_first_name) &&
                !getResources().getBoolean(R.bool.registration_show_last_name) &&
                !getResources().getBoolean(R.bool.registration_show_country_field) &&
                !getResources().getBoolean(R.bool.registration_show_date_of_birth);
    }

    void hideSupportPanel() {
        // Does nothing before any panel has been shown; otherwise hides the current panel and
        // shows the support panel again.
        if (currentPanel != null) {
            currentPanel.setVisibility(View.GONE);
            showSupportPanel();
        }
    }

    private void onSwitchPanelClick(View v) {
        showLoginPanel();
    }

    private void onLoginClick(View v) {
        submitLogin();
    }

    private void updateLoginButtonFromUsername(@NonNull CharSequence text) {
        // Example: username "a" with an empty password keeps the button disabled; typing one
        // password character enables it through the other handler.
        binding.footerSection.loginButton.setEnabled(!(text.length() <= 0 || passwordInput.isEmpty()));
    }

    private void updateLoginButtonFromPassword(@NonNull CharSequence text) {
        binding.footerSection.loginButton.setEnabled(!(text.length() <= 0 || usernameInput.isEmpty()));
    }

    private void onLanguageClick(View v) {
        showLanguageDialog();
    }

    private void onGuestClick(View v) {
        // setGuestMode needs a context, so a detached fragment ignores the click.
        if (getContext() == null) {
            return;
        }
        // Disconnects the jackpot socket and reconnects the sport tree before setting guest mode
        // with 0; a successful login passes 1 instead.
        SportTreeRepository.getInstance().disconnectJackpotSocket();
        SportTreeRepository.getInstance().reconnect();
        AnalyticsEvents.logGuestMode();
        SessionState.getInstance().setGuestMode(getContext(), 0);
        navigateAfterLogin();
    }

    private void onRegisterClick(View v) {
        showRegistration();
    }

    private void onSecondaryRegisterClick(View v) {
        showRegistration();
    }

    private void onRecoverPasswordClick(View v) {
        hideKeyboard();
        FragmentNavigator.addFragment(ResetPasswordFragment.newInstance(), getParentFragmentManager(), R.id.container_login,true );
    }

    private void onRecoverUsernameClick(View v) {
        FragmentNavigator.addFragment(RecoverUsernameFragment.newInstance(), getParentFragmentManager(), R.id.container_login,true);
    }

    private void onCloseClick(View v) {
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).openLiveChat();
        }
    }

    private void onBackClick(View v) {
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).openLiveChat();
        }
    }

    private void showLoginPanel() {
        // Hides the support panel, then shows the login form only if showSupportPanel already set
        // currentPanel; otherwise nothing becomes visible.
        if (loginPanel != null) {
            loginPanel.setVisibility(View.GONE);
        }
        if (currentPanel != null) {
            currentPanel = binding.footerSection.loginForm;
            currentPanel.setVisibility(View.VISIBLE);
        }
    }

    private void showSupportPanel() {
        // Makes the support panel current and visible; while loginPanel is still null, both stay
        // null.
        currentPanel = loginPanel;
        if (currentPanel != null) {
            loginPanel.setVisibility(View.VISIBLE);
        }
    }

    boolean isSupportPanelVisible() {
        // False before setupViews and after onDestroy, since loginPanel is null then.
        return loginPanel != null && loginPanel.getVisibility() == View.VISIBLE;
    }

    // 1 opens the login form, 2 the registration
    private void showSectionPanel(int sectionId) {
        // Any other id, including 0 from a missing argument, shows the support panel.
        switch (sectionId) {
            case 1:
                showLoginPanel();
                break;
            case 2:
                showRegistration();
                break;
            default:
                showSupportPanel();
        }
    }

    private String getCurrentLanguageName() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();

        // With no config the header shows the literal "sr" and no language list is built.
        if (generalConfig == null) {
            return "sr";
        }

        List<LanguagesItem> languagesItems = generalConfig.getLanguagesItems();

        // With a single language, null is returned before languageNames is built.
        if (languagesItems.size() == 1) {
            return null;
        }

        languageNames = new String[generalConfig.getLanguagesItems().size()];

        String name = null;
        LanguagesItem defaultLanguage = null;

        // Example: languages [A, B(default)] with a stored iso matching neither gives name B and
        // index -1; a stored iso matching B gives name B and index 1. If several match, the last
        // one wins.
        for (int i = 0; i < languagesItems.size(); i++) {
            LanguagesItem item = languagesItems.get(i);

            languageNames[i] = item.getName();

            if (item.getIso().equals(AppPreferences.getLanguageIsoCode())) {
                name = item.getName();
                selectedLanguageIndex = i;
            }

            if (item.isIsDefault()) {
                defaultLanguage = item;
            }
        }

        // Falling back to the default language leaves the index at -1, so the default is not
        // marked as the stored choice.
        if (name == null && defaultLanguage != null) {
            name = defaultLanguage.getName();
            selectedLanguageIndex = -1;
        }

        return name;
    }

    private void onLanguageSelected(DialogInterface dialog, int which) {
        // Handle language selection
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        // which indexes the config list directly, so it relies on languageNames being built from
        // the same list in the same order.
        if (generalConfig != null) {
            LanguagesItem selectedLanguage = generalConfig.getLanguagesItems().get(which);
            String selectedLanguageIso = selectedLanguage.getIso();
            int selectedLanguageId = selectedLanguage.getId();

            // Sends the change to the ViewModel, stores iso and id in preferences and session,
            // checks the language, then recreates the activity; the index is updated last.
            viewModel.changeLanguage(selectedLanguageIso, selectedLanguageId);

            binding.headerSection.setLanguageName(selectedLanguage.getName().toUpperCase());
            AppPreferences.setLanguageIsoCode(selectedLanguageIso);
            AppPreferences.setLanguageId(selectedLanguageId);
            SessionState.getInstance().setLanguage(selectedLanguageIso);
            AccountHelper.checkLanguage();
            getActivity().recreate();
        }

        selectedLanguageIndex = which;
    }

    private void sendVerificationCode(UserDataPayloadPartner v) {
        // Builds the request from the fixed code "105" and the session user's id.
        SendCodeRequest request = new SendCodeRequest("105", SessionState.getInstance().getUserData().getId());
        viewModel.sendVerificationCode(request);
    }

    private void onMobileVerificationChanged(Boolean b) {
        // Opens phone verification, carrying the credentials saved by submitLogin, whenever the
        // session user's mobile is unverified.
        if (!SessionState.getInstance().getUserData().isMobileVerified()) {
            final SendCodeRequest request = new SendCodeRequest("105", SessionState.getInstance().getUserData().getId());
            FragmentNavigator.addFragment(PhoneVerificationFragment.newInstance(request,username, password,false), getParentFragmentManager(), R.id.container_login,true);
        }
    }

    private void setLoginEnabled(Boolean enabled) {
        // A null loading value disables the button instead of failing on unboxing.
        binding.footerSection.loginButton.setEnabled(enabled != null && enabled);
    }

    private void showLanguageDialog() {
        // Skipped while detached; the dialog is given selectedLanguageIndex as the checked
        // position and reports the chosen position to onLanguageSelected.
        if (getActivity() != null) {
            DialogHelper.showSingleChoiceDialog(
                    requireActivity(),
                    R.string.choose_language,
                    selectedLanguageIndex,
                    languageNames,
                    this::onLanguageSelected
            );
        }
    }

    private void submitLogin() {
        hideKeyboard();
        if (usernameInput != null && passwordInput != null) {
            // Both values are trimmed and stored in fields before the login call, which gets two
            // trailing null arguments.
            username = usernameInput.getText().toString().trim();
            password = passwordInput.getText().toString().trim();
            viewModel.login(username, password, null, null);
        }
    }

    private void onLoginSuccess(UserData data) {
        // When showSyncDialog returns true the flow stops here, with no account stored and no
        // navigation.
        if (AccountHelper.showSyncDialog(getParentFragmentManager())) {
            return;
        }
        SessionState.getInstance().setGuestMode(getContext(), 1);

        // The password is reread and trimmed from the input; the account takes username and full
        // name from the response, plus token and id when multi sign-in is set, and navigation runs
        // even if the host is not an AuthenticationActivity.
        if (getActivity() != null && usernameInput != null && passwordInput != null && usernameInput.getText() != null && passwordInput.getText() != null) {
            String password = passwordInput.getText().toString().trim();
            SelvetiaAccount selvetiaAccount = new SelvetiaAccount(data.getUsername(), data.getFullName());
            if (data.isMultiSignIn()) {
                selvetiaAccount.setSessionId(data.getToken());
                selvetiaAccount.setSyncStatus(data.getId());
            }
            if (getActivity() instanceof AuthenticationActivity) {
                ((AuthenticationActivity) getActivity()).addAccount(selvetiaAccount, password);
            }
            navigateAfterLogin();
        }
    }

    private void navigateAfterLogin() {
        final UserData userData = SessionState.getInstance().getUserData();
        // Verification applies only when user data exists, the mobile is unverified,
        // no_verify_mobile is true and show_skip_verify is false; every other case opens
        // MainActivity with the intent's deep_link_data and finishes this activity.
        if (userData != null && !userData.isMobileVerified() && getResources().getBoolean(R.bool.no_verify_mobile) && !getResources().getBoolean(R.bool.show_skip_verify)) {
            // With no_verify_email also true, the mobile is known unverified, so an unverified
            // email opens step 3 with the secondary phone and a verified email goes to
            // MainActivity.
            if (getResources().getBoolean(R.bool.no_verify_email)) {
                if (!userData.isEmailVerified() && !userData.isMobileVerified()) {
                    FragmentNavigator.addFragment(VerificationStepFactory.newInstance(3, userData.getSecondaryPhone()), getParentFragmentManager(), R.id.container_login, true);
                } else {
                    MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
                    requireActivity().finish();
                }
            } else {
                FragmentNavigator.addFragment(VerificationStepFactory.newInstance(3, userData.getSecondaryPhone()), getParentFragmentManager(), R.id.container_login, true);
            }
        } else {
            MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
            requireActivity().finish();
        }
    }

    private void onShowVerify(Boolean b) {
        // Acts only on true; opens step 3 unless the session user is missing or already
        // mobile-verified.
        if (b) {
            UserData userData = SessionState.getInstance().getUserData();
            if (userData == null || userData.isMobileVerified()) {
                return;
            }
            FragmentNavigator.addFragment(VerificationStepFactory.newInstance(3, userData.getSecondaryPhone()), getParentFragmentManager(), R.id.container_login, true);
        }
    }

    private void onPartnerLoaded(UserDataPayloadPartner v){
    }

    private boolean isOnlyPhoneRegistration() {
        return getResources().getBoolean(R.bool.registration_only_with_phone);
    }


    private void showPhoneRegistration(boolean z) {
        // Forwards z to PhoneAuthenticationFragment and adds it with animation argument 0.
        FragmentNavigator.addFragmentWithAnimation(PhoneAuthenticationFragment.newInstance(z), getParentFragmentManager(), R.id.container_login, true, 0);
    }

    private void showRegistration() {
        // Quick registration when every field is hidden; otherwise the phone-only resource picks
        // phone authentication, else full registration.
        if (isRegistrationFieldsHidden()) {
            FragmentNavigator.addFragment(QuickRegistrationFragment.newInstance(true), getParentFragmentManager(), R.id.container_login, true);
        } else {
            if (isOnlyPhoneRegistration()) {
                showPhoneRegistration(false);
            } else {
                FragmentNavigator.addFragment(FullRegistrationFragment.newInstance(), getParentFragmentManager(), R.id.container_login, true);
            }
        }
    }

    private void onAuthenticationStateChanged(boolean success) {
        // A true value from the access-denied LiveData shows the host's account dialog; false does
        // nothing.
        if (success) {
            if (getActivity() instanceof AuthenticationActivity) {
                ((AuthenticationActivity) getActivity()).showAccountDialog();
            }

        }
    }

    private void observeViewModel() {
        // Scoped to this fragment's ViewModel store and built through the Hilt-wrapped default
        // factory from the base class.
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        super.observeViewModel(viewModel);

        // Observers follow the view lifecycle, so they stop when the view is destroyed and are
        // added again on each onViewCreated.
        viewModel.getUserDataLiveData().observe(getViewLifecycleOwner(), this::onLoginSuccess);
        viewModel.getTotoLiveData().observe(getViewLifecycleOwner(), this::onShowVerify);
        viewModel.getPartnerLiveData().observe(getViewLifecycleOwner(), this::onPartnerLoaded);
        viewModel.getPartnerResponseLiveData().observe(getViewLifecycleOwner(), this::sendVerificationCode);
        viewModel.getSuccessLiveData().observe(getViewLifecycleOwner(), this::onMobileVerificationChanged);
        viewModel.getPasswordChangeLiveData().observe(getViewLifecycleOwner(), this::onChangePasswordRequired);
        viewModel.getAccessDeniedLiveData().observe(getViewLifecycleOwner(), this::onAuthenticationStateChanged);
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::setLoginEnabled);
    }

    public void onChangePasswordRequired(Boolean value) {
        // AccountHelper is checked first, so value is unboxed only when a change is required; both
        // must hold before ChangePasswordFragment is pushed with true.
        if (AccountHelper.isPasswordChangeRequired() && value) {
            FragmentNavigator.addFragment(
                    ChangePasswordFragment.newInstance(true),
                    getParentFragmentManager(),
                    R.id.container_login,
                    true
            );
        }
    }

}
