/*
 * Backs the profile edit screen. It builds the editable field list from the session user and
 * boolean resource flags, preloads only the lookup data those flags need, and sends one change
 * request per edited field. prepareRequestBuilder must run before updateIntField or
 * updateStringField, because both change the shared requestBuilder and resubmit the whole request
 * each time. Server replies come back through onProfileUpdated, which ends loading and sends
 * success, identity conflicts and other failures to dialogs and resultLiveData. Bank info and user
 * updates reach observers through LiveData created on first access.
 */
package com.selvetia.totogaming.application.myprofile;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.enums.ProfileItemType;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ChangeClientPersonalDataRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

import request.ClientDataRequestBuilder;

import app.betting.AppPreferences;
import app.betting.SessionState;

import app.remote.ProfileRepository;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;

import app.event.Event;
import app.ui.FieldEditor;
import app.util.ApiResult;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import app.service.RemoteDataSource;

import app.api.ClientApiFactory;

public final class MyProfileViewModel extends BaseUserViewModel {

    /**
     * Holds the RemoteDataSource argument; the ProfileRepository argument goes only to the base
     * class.
     */
    @NonNull
    private final RemoteDataSource profileRepository;

    /**
     * These four streams start null and are created by their getters on first access, so always
     * reach them through the getters.
     */
    private MutableLiveData<UserData> userDataLiveData;
    private MutableLiveData<ResponseData> responseLiveData;
    private MutableLiveData<ClientBankInfo> bankInfoLiveData;
    private MutableLiveData<Integer> resultLiveData;

    /**
     * Null until prepareRequestBuilder finds a session user. After that it collects every edit, so
     * later submissions carry earlier changes too.
     */
    private ClientDataRequestBuilder requestBuilder;

    public MyProfileViewModel(@NonNull Application application,
                              @NonNull RemoteDataSource remoteDataSource,
                              @NonNull ProfileRepository profileRepository,
                              @NonNull RegistrationRepository registrationRepository,
                              @NonNull SettingsRepository settingsRepository) {

        super(application, profileRepository, registrationRepository, settingsRepository);
        this.profileRepository = remoteDataSource;
        // Runs inside the constructor, so lookup requests start as soon as the ViewModel is
        // created.
        initFieldVisibility(application);
    }

    /**
     * Takes a string resource id as the message through setCode, whereas showError passes already
     * translated text through setText. Both use status 8 and the same title.
     */
    private void showErrorMessage(int textRes) {
        getDialogLiveData()
                .setValue(new Event<>(ApiResult.newBuilder()
                        .setStatus(8)
                        .setCount(R.string.text_verfication_error)
                        .setCode(textRes)
                        .build()));
    }

    private void initFieldVisibility(@NonNull Application application) {
        UserData userData = SessionState.getInstance().getUserData();

        // With no session user, no lookup data is loaded at all.
        if (userData == null) {
            return;
        }
        // Bank info is fetched once if any of the three bank-related fields is enabled.
        if (application.getResources().getBoolean(R.bool.my_profile_show_account_number)
                || application.getResources().getBoolean(R.bool.my_profile_show_card_bank_no)
                || application.getResources().getBoolean(R.bool.my_profile_show_account_holder)) {

            loadBankInfo();
        }
        // The country is loaded only when its field is shown and the user has no country stored.
        if (application.getResources().getBoolean(R.bool.my_profile_show_country_field)
                && TextUtils.isEmpty(userData.getCountry())) {

            loadSelectedCountry();
        }
        if (application.getResources().getBoolean(R.bool.my_profile_show_document_type)) {
            loadDocumentTypes(false);
        }

        // Cities depend on a country, so a country id of zero or less skips the request.
        if (application.getResources().getBoolean(R.bool.my_profile_show_city_field)
                && userData.getCountryId() > 0) {

            loadCities(userData.getCountryId());
        }
        if (application.getResources().getBoolean(R.bool.my_profile_show_bank_name_field)) {
            loadBanks();
        }
    }

    /**
     * Codes are compared as strings because callers pass String.valueOf of the numeric result; for
     * example, result 36 becomes "36" and is treated as an email conflict.
     */
    private boolean isEmailError(String errorCode) {
        return errorCode.equals("2") || errorCode.equals("36");
    }

    private boolean isPhoneError(String errorCode) {
        return errorCode.equals("10") || errorCode.equals("38");
    }

    private boolean isDocumentError(String errorCode) {
        return errorCode.equals("69") || errorCode.equals("37");
    }

    /**
     * On success the payload is cast to ClientBankInfo and posted; otherwise the server message is
     * translated and shown.
     */
    private void onBankInfoLoaded(ResponseData responseData) {
        if (responseData.isSuccessPlatform()) {
            getBankInfoLiveData().setValue((ClientBankInfo) responseData.getData());
        } else {
            showError(SessionState.getInstance().getTranslation(responseData.getMessage()));
        }
    }

    private void onProfileUpdated(ResponseData responseData) {
        // Loading is cleared before any branch, so every reply ends the spinner that submitChanges
        // started.
        setLoading(false);
        if (responseData.isSuccessPlatform()) {

            showMessage(ApiResult.newBuilder()
                    .setStatus(4)
                    .setCount(R.string.text_update)
                    .setCode(R.string.successfully_updated)
                    .build());
        } else if (isIdentityError(String.valueOf(responseData.getResult()))) {

            // Email codes are checked first, then phone codes, so the last branch only sees the
            // document codes "69" or "37". For example, result 10 shows the phone message, and
            // each case also posts the raw code to resultLiveData.
            if (isEmailError(String.valueOf(responseData.getResult()))) {
                showErrorMessage(R.string.email_exists_error);
                getResultLiveData().setValue(responseData.getResult());
            } else if (isPhoneError(String.valueOf(responseData.getResult()))) {
                showErrorMessage(R.string.phone_num_exists_error);
                getResultLiveData().setValue(responseData.getResult());
            } else {
                showErrorMessage(R.string.passport_id_exists_error);
                getResultLiveData().setValue(responseData.getResult());
            }

        } else {
            // Any failure outside the six identity codes shows the translated server message
            // instead.
            showError(SessionState.getInstance().getTranslation(responseData.getMessage()));
        }
    }

    /**
     * Combines the three groups, six codes in all, that the handler above reports field by field.
     */
    private boolean isIdentityError(String errorCode) {
        return isDocumentError(errorCode) || isEmailError(errorCode) || isPhoneError(errorCode);
    }

    public void prepareRequestBuilder() {
        // Copies the current session user; if there is none, requestBuilder keeps its previous
        // value, which is null on the first call.
        UserData userData = SessionState.getInstance().getUserData();
        if (userData != null) {
            // Gender null or true maps to 1 and false to 0. An empty email is replaced by the
            // username with a fixed domain appended, so the request never carries an empty email.
            requestBuilder = ClientDataRequestBuilder.builder()
                    .languageIsoCode(AppPreferences.getLanguageIsoCode())
                    .address(userData.getAddress())
                    .cityId(userData.getCityId())
                    .gender(userData.getGender() == null || userData.getGender() ? 1 : 0)
                    .countryId(userData.getCountryId())
                    .birthDate(userData.getBirthDate())
                    .shebaNumber(userData.getShebaNumber())
                    .secondLastName(userData.getSecondLastName())
                    .patronymic(userData.getPatronymic())
                    .identificationNumber(userData.getIdentificationNumber())
                    .bankName(userData.getBankName())
                    .firstName(userData.getFirstName())
                    .lastName(userData.getLastName())
                    .passportNumber(userData.getPassportNumber())
                    .secondaryPhone(userData.getSecondaryPhone())
                    .documentType(userData.getDocumentType())
                    .bankAccount(userData.getBankAccount())
                    .accountHolder(userData.getAccountHolder())
                    .accountNumber(userData.getAccountNumber())
                    .zipCode(userData.getZipCode())
                    .referralId(userData.getReferralId())
                    .email(TextUtils.isEmpty(userData.getEmail()) ? userData.getUsername() + "@sportsbook.example" : userData.getEmail())
                    .languageId(String.valueOf(AppPreferences.getLanguageId()));
        }
    }

    /**
     * Returns an empty list when no session user exists. Fields appear in this fixed order, each
     * gated by its own boolean resource.
     */
    public List<FieldEditor.FieldModel> buildFieldList() {
        List<FieldEditor.FieldModel> fieldModels = new ArrayList<>();
        UserData userData = SessionState.getInstance().getUserData();
        Resources resources = getApplication().getResources();

        if (userData != null) {
            if (resources.getBoolean(R.bool.my_profile_first_name_field)) {

                // The name pattern accepts 2 to 55 letters, underscores, pipes or hyphens; "Anna"
                // passes and "A" fails.
                fieldModels.add(FieldEditor.builder()
                        .value(userData.getFirstName())
                        .titleRes(R.string.text_first_name)
                        .errorRes(R.string.error_first_name)
                        .key(ProfileItemType.FIRST_NAME)
                        .inputType(6)
                        .regex("^[a-zA-Z_|-]{2,55}+$")
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_last_name_field)) {

                fieldModels.add(FieldEditor.builder()
                        .value(userData.getLastName())
                        .titleRes(R.string.text_last_name)
                        .errorRes(R.string.error_last_name)
                        .key(ProfileItemType.LAST_NAME)
                        .inputType(6)
                        .regex("^[a-zA-Z_|-]{2,55}+$")
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_second_last_name)) {

                fieldModels.add(FieldEditor.builder()
                        .value(userData.getSecondLastName())
                        .titleRes(R.string.text_second_last_name)
                        .errorRes(R.string.error_last_name)
                        .key(ProfileItemType.SECOND_LAST_NAME)
                        .inputType(6)
                        .regex("^[a-zA-Z_|-]{2,55}+$")
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_sheba_number_field)) {

                // Accepts 1 to 55 ASCII letters or digits, with no spaces.
                fieldModels.add(FieldEditor.builder()
                        .value(userData.getShebaNumber())
                        .titleRes(R.string.text_sheba_number)
                        .errorRes(R.string.error_field_empty)
                        .key(ProfileItemType.SHEBA_NUMBER)
                        .inputType(6)
                        .regex("^[a-zA-Z0-9]{1,55}+$")
                        .build());
            }


            if (resources.getBoolean(R.bool.my_profile_patronymic)) {

                fieldModels.add(FieldEditor.builder()
                        .value(userData.getPatronymic())
                        .titleRes(R.string.text_patronymic)
                        .errorRes(R.string.error_patronymic)
                        .key(ProfileItemType.PATRONYMIC)
                        .inputType(6)
                        .regex("^[a-zA-Z_|-]{2,55}+$")
                        .build());
            }

            if (resources.getBoolean(R.bool.my_profile_identificationNumber)) {

                // The pattern requires exactly 12 digits; 11 or 13 digits fail.
                fieldModels.add(FieldEditor.builder()
                        .value(userData.getIdentificationNumber())
                        .titleRes(R.string.text_identificationNumber)
                        .errorRes(R.string.error_identificationNumber)
                        .key(ProfileItemType.IDENTIFICATION_NUMBER)
                        .inputType(7)
                        .regex("^[0-9]{12}$")
                        .build());
            }


            if (resources.getBoolean(R.bool.my_profile_show_bank_name_field)) {

                fieldModels.add(FieldEditor.builder()
                        .value(userData.getBankName())
                        .titleRes(R.string.text_bank_name)
                        .errorRes(R.string.error_field_empty)
                        .key(ProfileItemType.BANK_NAME)
                        .inputType(6)
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_dateOfBirth_field)) {

                // The stored ISO birth date is converted to display form before being shown.
                fieldModels.add(FieldEditor.builder()
                        .value(DateFormatter.isoToDisplayDate(userData.getBirthDate()))
                        .titleRes(R.string.text_date_of_birth)
                        .errorRes(R.string.error_field_empty)
                        .key(ProfileItemType.BIRTH_DATE)
                        .inputType(0)
                        .build());
            }

            if (resources.getBoolean(R.bool.my_profile_show_document_type)) {

                // A non-zero document type shows "-" and zero shows nothing; the type's name is
                // not filled in here.
                fieldModels.add(FieldEditor.builder()
                        .value(userData.getDocumentType() != 0 ? "-" : null)
                        .titleRes(R.string.document_type)
                        .errorRes(R.string.error_field_empty)
                        .key(ProfileItemType.DOCUMENT_TYPE)
                        .inputType(6)
                        .build());
            }

            if (resources.getBoolean(R.bool.my_profile_show_country_field)) {

                fieldModels.add(FieldEditor.builder()
                        .value(userData.getCountry())
                        .titleRes(R.string.text_country)
                        .errorRes(R.string.error_field_empty)
                        .key(ProfileItemType.COUNTRY)
                        .inputType(6)
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_city_field)) {

                fieldModels.add(FieldEditor.builder()
                        .value(userData.getCity())
                        .titleRes(R.string.text_city)
                        .errorRes(R.string.error_field_empty)
                        .key(ProfileItemType.CITY)
                        .inputType(6)
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_address_field)) {

                fieldModels.add(FieldEditor.builder()
                        .value(userData.getAddress())
                        .titleRes(R.string.text_address)
                        .errorRes(R.string.error_address)
                        .key(ProfileItemType.ADDRESS)
                        .inputType(6)
                        .regex("^.{1,255}$")
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_currency_field)) {

                fieldModels.add(FieldEditor.builder()
                        .value(userData.getCurrencyShortName())
                        .titleRes(R.string.text_currency)
                        .errorRes(R.string.error_field_empty)
                        .key(ProfileItemType.CURRENCY)
                        .inputType(6)
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_passport_field)) {

                // Accepts 3 to 10 letters or digits; the verify control depends on its own
                // resource flag.
                fieldModels.add(FieldEditor.builder()
                        .value(userData.getPassportNumber())
                        .titleRes(R.string.text_passport)
                        .errorRes(R.string.error_passport_id)
                        .key(ProfileItemType.PASSPORT_ID)
                        .showVerify(resources.getBoolean(R.bool.my_profile_show_verify_document))
                        .inputType(6)
                        .regex("^[a-zA-Z0-9]{3,10}+$")
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_post_code_field)) {

                fieldModels.add(FieldEditor.builder()
                        .value(userData.getZipCode())
                        .titleRes(R.string.text_post_code)
                        .errorRes(R.string.error_field_empty)
                        .key(ProfileItemType.POST_CODE)
                        .inputType(7)
                        .regex("^[a-zA-Z0-9_|-]{1,55}+$")
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_gender_field)) {

                // Always prefilled with "-" rather than the stored gender, and capped at 10
                // characters.
                fieldModels.add(FieldEditor.builder()
                        .value("-")
                        .titleRes(R.string.text_gender)
                        .errorRes(R.string.error_field_empty)
                        .key(ProfileItemType.GENDER)
                        .inputType(0)
                        .maxLength(10)
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_card_bank_no)) {

                // Never prefilled; the pattern and the length cap both fix the value at exactly 16
                // digits.
                fieldModels.add(FieldEditor.builder()
                        .value(null)
                        .titleRes(R.string.card_bank_no)
                        .errorRes(R.string.error_card_bank_no)
                        .key(ProfileItemType.CARD_BANK_NO)
                        .inputType(4)
                        .regex("^\\d{16}$")
                        .maxLength(16)
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_account_holder)) {

                // Allows letters, spaces, pipes and hyphens, 1 to 55 characters.
                fieldModels.add(FieldEditor.builder()
                        .value(userData.getAccountHolder())
                        .titleRes(R.string.account_holder)
                        .errorRes(R.string.error_field_empty)
                        .key(ProfileItemType.ACCOUNT_HOLDER)
                        .inputType(6)
                        .regex("^[a-zA-Z |-]{1,55}+$")
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_account_number)) {

                // Accepts 5 to 60 word characters: letters, digits or underscores.
                fieldModels.add(FieldEditor.builder()
                        .value(userData.getAccountNumber())
                        .titleRes(R.string.account_number)
                        .errorRes(R.string.error_account_number)
                        .key(ProfileItemType.ACCOUNT_NUMBER)
                        .inputType(4)
                        .regex("^\\w{5,60}$")
                        .build());
            }

            if (resources.getBoolean(R.bool.my_profile_show_referral_id)) {

                // Like document type, a non-zero referral id shows "-" and zero leaves the field
                // empty.
                fieldModels.add(FieldEditor.builder()
                        .value(userData.getReferralId() != 0 ? "-" : null)
                        .titleRes(R.string.text_referral_id)
                        .errorRes(R.string.error_referral_id)
                        .key(ProfileItemType.REFERRAL_ID)
                        .inputType(7)
                        .build());
            }

            if (resources.getBoolean(R.bool.my_profile_show_mobile)) {

                // Accepts four or more digits, plus signs or pipes, so "+123" passes and "12"
                // fails.
                fieldModels.add(FieldEditor.builder()
                        .value(userData.getSecondaryPhone())
                        .titleRes(R.string.text_mobile_number)
                        .errorRes(R.string.error_phone)
                        .key(ProfileItemType.MOBILE_NUMBER)
                        .showVerify(resources.getBoolean(R.bool.my_profile_show_verify_number))
                        .inputType(1)
                        .regex("^[0-9|+]{4,}$")
                        .build());
            }
            if (resources.getBoolean(R.bool.my_profile_show_email)) {

                // Built by the public buildEmailField, which can also be called on its own with
                // any user and resources.
                fieldModels.add(buildEmailField(userData, resources));
            }
        }
        return fieldModels;
    }

    public void loadBankInfo() {
        // Each call builds a new API client from the factory; the reply is handled by
        // onBankInfoLoaded.
        subscribe(ClientApiFactory.create().getClientBankInfo(), this::onBankInfoLoaded);
    }

    public FieldEditor.FieldModel buildEmailField(UserData userData, Resources resources) {
        return FieldEditor.builder()
                .value(!"operator-operator.domain.example".equals(userData.getEmail()) ? userData.getEmail() : null)
                .titleRes(R.string.text_e_mail)
                .errorRes(R.string.error_email)
                .key(ProfileItemType.EMAIL)
                .showVerify(resources.getBoolean(R.bool.my_profile_show_verify_email))
                .inputType(3)
                .regex("^[a-zA-Z0-9_\\-]+(\\.[a-zA-Z0-9_\\-]+)*@([a-zA-Z0-9]+[-]{0,1})+(\\.[a-zA-Z0-9]+)*\\.([a-zA-Z]{2,4})$")
                .build();
    }

    /**
     * -----------------------------
     * LIVE DATA
     * -----------------------------
     */

    @NonNull
    public MutableLiveData<ClientBankInfo> getBankInfoLiveData() {
        // Created on the first call and returned unchanged afterwards, so observers and setters
        // share one instance; the other getters below work the same way.
        if (bankInfoLiveData == null) {
            bankInfoLiveData = new MutableLiveData<>();
        }
        return bankInfoLiveData;
    }

    @NonNull
    public MutableLiveData<ResponseData> getResponseLiveData() {
        if (responseLiveData == null) {
            responseLiveData = new MutableLiveData<>();
        }
        return responseLiveData;
    }

    @NonNull
    public MutableLiveData<UserData> getUserDataLiveData() {
        if (userDataLiveData == null) {
            userDataLiveData = new MutableLiveData<>();
        }
        return userDataLiveData;
    }

    @NonNull
    public MutableLiveData<Integer> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    /**
     * -----------------------------
     * ACTIVITY KEY FUNCTIONS
     * -----------------------------
     */

    public void submitChanges(ChangeClientPersonalDataRequest clientDataRequest) {
        // Sets loading before the request; onProfileUpdated clears it whatever the reply.
        setLoading(true);

        subscribe(ClientApiFactory.create().changeClientProfile(clientDataRequest), this::onProfileUpdated);
    }

    public void updateIntField(int key, int value) {
        // requestBuilder must already be prepared. An unrecognised key changes nothing, yet the
        // unchanged request is still submitted; for example, DOCUMENT_TYPE with 3 sets
        // documentType to 3 before sending.
        switch (key) {
            case ProfileItemType.DOCUMENT_TYPE:
                requestBuilder.documentType(value);
                break;
            case ProfileItemType.COUNTRY:
                requestBuilder.countryId(value);
                break;
            case ProfileItemType.CITY:
                requestBuilder.cityId(value);
                break;
            case ProfileItemType.GENDER:
                requestBuilder.gender(value);
                break;
            case ProfileItemType.REFERRAL_ID:
                requestBuilder.referralId(value);
                break;
        }

        // The full accumulated request is sent, not just the changed field.
        submitChanges(requestBuilder.build());
    }

    public void updateStringField(int key, String value) {
        // Sheba number, bank name and identification number are trimmed, so their value must not
        // be null; the other keys store the value as given.
        switch (key) {
            case ProfileItemType.FIRST_NAME:
                requestBuilder.firstName(value);
                break;
            case ProfileItemType.LAST_NAME:
                requestBuilder.lastName(value);
                break;
            case ProfileItemType.SECOND_LAST_NAME:
                requestBuilder.secondLastName(value);
                break;
            case ProfileItemType.SHEBA_NUMBER:
                requestBuilder.shebaNumber(value.trim());
                break;
            case ProfileItemType.BANK_NAME:
                requestBuilder.bankName(value.trim());
                break;
            case ProfileItemType.BIRTH_DATE:
                requestBuilder.birthDate(value);
                break;
            case ProfileItemType.ADDRESS:
                requestBuilder.address(value);
                break;
            case ProfileItemType.PASSPORT_ID:
                requestBuilder.passportNumber(value);
                break;
            case ProfileItemType.POST_CODE:
                requestBuilder.zipCode(value);
                break;
            case ProfileItemType.CARD_BANK_NO:
                requestBuilder.bankAccount(value);
                break;
            case ProfileItemType.ACCOUNT_HOLDER:
                requestBuilder.accountHolder(value);
                break;
            case ProfileItemType.MOBILE_NUMBER:
                requestBuilder.secondaryPhone(value);
                break;
            case ProfileItemType.EMAIL:
                requestBuilder.email(value);
                break;
            case ProfileItemType.PATRONYMIC:
                requestBuilder.patronymic(value);
                break;
            case ProfileItemType.IDENTIFICATION_NUMBER:
                requestBuilder.identificationNumber(value.trim());
                break;
            case ProfileItemType.ACCOUNT_NUMBER:
                requestBuilder.accountNumber(value);
                break;
        }
        submitChanges(requestBuilder.build());
    }

    /**
     * -----------------------------
     * TRIGGERS
     * -----------------------------
     */

    @Override
    protected void showError(String message) {
        // Shows server text directly, with the same status and title as showErrorMessage.
        getDialogLiveData().setValue(new Event<>(ApiResult.newBuilder()
                .setStatus(8)
                .setCount(R.string.text_verfication_error)
                .setText(message)
                .build()));
    }

    @Override
    protected void updateUserData(UserData userData) {
        // The base class runs first. The incoming data is then merged into the session copy rather
        // than replacing it, and the incoming object is posted.
        super.updateUserData(userData);
        if (userData != null) {
            UserData savedUserData = SessionState.getInstance().getUserData();
            if (savedUserData != null) {
                savedUserData.update(userData);
            }
            getUserDataLiveData().setValue(userData);
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner lifecycleOwner) {
        // After the base class registers its observers, this owner's observers on the user-data
        // and response streams are removed.
        super.observe(lifecycleOwner);
        getUserDataLiveData().removeObservers(lifecycleOwner);
        getResponseLiveData().removeObservers(lifecycleOwner);
        getUserDataLiveData().removeObservers(lifecycleOwner);
    }
}
