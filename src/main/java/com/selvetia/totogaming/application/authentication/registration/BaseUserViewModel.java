package com.selvetia.totogaming.application.authentication.registration;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ClientApiFactory;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.request.account.registration.ValidateUserParams;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;
import com.xlivebet.sport.R;

import app.event.Event;

import hk.c_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.remote.ProfileRepository;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;

import app.betting.SessionState;

import app.util.CountryCodeUtils;
import app.util.DailyHashSigner;
import util.NotificationData;

/**
 * Shared registration and profile logic: per-field server validation, profile loading, and lookup
 * lists for banks, countries, cities and document types, each preselecting the entry that matches
 * the session user.
 */
public class BaseUserViewModel extends CaptchaViewModel {

    /**
     * The field names are swapped relative to their types: userRepository is the
     * RegistrationRepository and registrationRepository is the ProfileRepository.
     */
    private final RegistrationRepository userRepository;

    private final ProfileRepository registrationRepository;

    private MutableLiveData<List<BaseData>> baseDataLiveData;

    private MutableLiveData<List<CityModel>> citiesLiveData;

    private MutableLiveData<List<BaseData>> countriesLiveData;

    private MutableLiveData<List<DocumentTypes>> documentTypesLiveData;

    private MutableLiveData<Bank> selectedBank;

    private MutableLiveData<CityModel> selectedCity;

    private MutableLiveData<Country> selectedCountry;

    private MutableLiveData<DocumentTypes> selectedDocumentType;

    protected ValidateUserParams validateParams;

    private MutableLiveData<Event<List<String>>> errorsLiveData;

    public BaseUserViewModel(@NonNull Application application,
                             @NonNull ProfileRepository registrationRepository,
                             @NonNull RegistrationRepository userRepository,
                             @NonNull SettingsRepository captchaRepository) {
        super(application, captchaRepository);
        this.registrationRepository = registrationRepository;
        this.userRepository = userRepository;
    }

    /**
     * A response without data is shown as an error only when it carries a message; otherwise
     * nothing is reported.
     */
    private void onUserResponse(FinalResponse userResponse) {
        setLoading(false);
        UserData responseData = (UserData) userResponse.getData();
        if (responseData != null) {
            // The session user is fetched and set back unchanged, then updated in place, so
            // observers holding that same object see the merged values.
            UserData userData = SessionState.getInstance().getUserData();
            SessionState.getInstance().setUserData(userData);

            if (userData != null) {
                userData.update(responseData);
            }
            // updateUserData repeats the same merge, so the session user receives responseData
            // twice.
            updateUserData(responseData);
        } else {
            if (userResponse.getMessage() != null) {
                String errorValue = SessionState.translate(userResponse.getMessage(), new ArrayList<>());
                handleError(new Throwable(errorValue), "login", this);
            }
        }
    }

    /**
     * Each setter writes one field into the shared params and validates the whole set, so earlier
     * fields are sent again with every change.
     */
    public void setPhoneNumber2(String phoneNumber) {
        getValidateParams().setPhoneNumber(phoneNumber);
        validateUser(getValidateParams());
    }

    public void registerUser() {
        setLoading(true);
        execute(
                registrationRepository.getProfile2(),
                this::onUserResponse
        );
    }

    public void setEmail2(String email2) {
        getValidateParams().setEmail(email2);
        validateUser(getValidateParams());
    }

    void setPassportId2(String passportId2) {
        getValidateParams().setPassportId(passportId2);
        validateUser(getValidateParams());
    }

    void setReferralId2(String referralId2) {
        getValidateParams().setReferralId(referralId2);
        validateUser(getValidateParams());
    }

    void setUserName2(String userName) {
        getValidateParams().setUserName(userName);
        validateUser(getValidateParams());
    }

    protected void validateUser(ValidateUserParams params) {
        executeWithErrorHandler(
                ClientApiFactory.create().validateUser(params),
                this::onRegistrationErrors,
                Throwable::printStackTrace
        );
    }

    protected void updateUserData(UserData responseData) {
        UserData userData = SessionState.getInstance().getUserData();
        SessionState.getInstance().setUserData(userData);

        if (userData != null) {
            userData.update(responseData);
        }
    }

    /* ###
        Country, City, Bank and Document Types
        ### */


    public void loadBanks() {
        // Only successful responses pass the filter; each bank is checked against the session bank
        // name before being cast to BaseData and passed on.
        executeWithErrorHandler(
                ClientApiFactory.create().getBanks()
                        .g(ResponseData::isSuccessPlatform)
                        .c(ResponseData::getData)
                        .i()
                        .j(c_2::l)
                        .g(this::selectBankIfMatches)
                        .p(BaseUserViewModel::toBaseData)
                        .c(BaseData::getId)
                        .A(),
                this::onBaseDataLoaded,
                this::onBankError
        );
    }

    protected void loadCountries(int countryId) {
        executeWithErrorHandler(
                userRepository.getCountries()
                        .n()
                        .j(c_2::l)
                        .g((country) -> onCountryLoaded(countryId, country))
                        .i(BaseUserViewModel::hasLabel)
                        .p(BaseUserViewModel::toBaseData)
                        .A(),
                this::onCountriesLoaded,
                this::onCountryError
        );
    }

    public void loadCities(int countryCode) {
        executeWithErrorHandler(
                userRepository.getCities(countryCode),
                this::onCitiesLoaded,
                this::onCityError
        );
    }

    public void loadSelectedCountry() {
        if (SessionState.getInstance().getUserData() != null) {
            loadCountries(
                    SessionState.getInstance().getUserData().getCountryId()
            );
        }
    }

    public void loadDocumentTypes(boolean isPersonIdRequired) {
        executeWithErrorHandler(
                userRepository.getDocumentTypes(isPersonIdRequired),
                this::onDocumentTypesLoaded,
                this::onDocumentTypesError
        );
    }

    private static BaseData toBaseData(Bank item) {
        return item;
    }

    private void onBaseDataLoaded(List<BaseData> baseData) {
        getBaseDataLiveData().o(baseData);
    }

    public MutableLiveData<List<BaseData>> getBaseDataLiveData() {
        if (baseDataLiveData == null) {
            baseDataLiveData = new MutableLiveData<>();
        }
        return baseDataLiveData;
    }

    private void onBankError(Throwable throwable) {
        // getEnclosingMethod is null for a top-level class like this one, so these error handlers
        // report nothing as written.
        Method method = getClass().getEnclosingMethod();
        if (method != null) {
            handleError(throwable, method.getName(), this);
        }
    }

    private void selectBankIfMatches(Bank item) {
        if (SessionState.getInstance().getUserData() != null) {
            // Compared by name, not id; a bank with a null name would throw here.
            if (item.getName().equals(SessionState.getInstance().getUserData().getBankName())) {
                getSelectedBankLiveData().o(item);
            }
        }
    }

    private void onCitiesLoaded(List<CityModel> items) {
        // The first city whose code matches the user's city id is selected before the list is
        // posted, so an observer of the list can already read the selection.
        for (CityModel item : items) {
            if (SessionState.getInstance().getUserData() != null) {
                if (item.getCode() == SessionState.getInstance().getUserData().getCityId()) {
                    getSelectedCityLiveData().o(item);
                    break;
                }
            }
        }

        getCitiesLiveData().o(items);
    }

    @NonNull
    public MutableLiveData<List<CityModel>> getCitiesLiveData() {
        if (citiesLiveData == null) {
            citiesLiveData = new MutableLiveData<>();
        }

        return citiesLiveData;
    }

    private void onCityError(Throwable throwable) {
        Method method = getClass().getEnclosingMethod();
        if (method != null) {
            handleError(throwable, method.getName(), this);
        }
    }

    private void onCountryLoaded(int countryId, Country country) {
        // Without a label, the dial code comes from the ISO code. With one, the server code has
        // its "+" removed, e.g. "+374" becomes "374".
        if (country.getLabel() == null) {
            country.setCountryCode(CountryCodeUtils.getDialCode(country.getIsoCode2()));
        } else {
            country.setCountryCode(country.getCountryCode().replace("+", ""));
        }

        if (country.getId() == countryId) {
            getSelectedCountryLiveData().o(country);
        }
    }

    private static boolean hasLabel(Country country) {
        return country.getLabel() != null;
    }

    private static BaseData toBaseData(Country country) {
        return country;
    }

    private void onCountriesLoaded(List<BaseData> countries) {
        getCountriesLiveData().o(countries);
    }

    private void onCountryError(Throwable throwable) {
        Method method = getClass().getEnclosingMethod();
        if (method != null) {
            handleError(throwable, method.getName(), this);
        }
    }

    public MutableLiveData<List<BaseData>> getCountriesLiveData() {
        if (countriesLiveData == null) {
            countriesLiveData = new MutableLiveData<>();
        }

        return countriesLiveData;
    }

    @NonNull
    public MutableLiveData<List<DocumentTypes>> getDocumentTypesLiveData() {
        if (documentTypesLiveData == null) {
            documentTypesLiveData = new MutableLiveData<>();
        }

        return documentTypesLiveData;
    }

    private void onDocumentTypesLoaded(List<DocumentTypes> documentTypes) {
        setLoading(false);
        // No break: when several types are marked default, the last one ends up selected.
        for (DocumentTypes documentType : documentTypes) {
            if (documentType.isDefaultInRegistration()) {
                getSelectedDocumentTypeLiveData().o(documentType);
            }
        }

        getDocumentTypesLiveData().o(documentTypes);
    }

    private void onDocumentTypesError(Throwable throwable) {
        setLoading(false);
        Method method = getClass().getEnclosingMethod();
        if (method != null) {
            handleError(throwable, method.getName(), this);
        }
    }

    public MutableLiveData<Bank> getSelectedBankLiveData() {
        if (selectedBank == null) {
            selectedBank = new MutableLiveData<>();
        }

        return selectedBank;
    }

    @NonNull
    public MutableLiveData<CityModel> getSelectedCityLiveData() {
        if (selectedCity == null) {
            selectedCity = new MutableLiveData<>();
        }

        return selectedCity;
    }

    public MutableLiveData<Country> getSelectedCountryLiveData() {
        if (selectedCountry == null) {
            selectedCountry = new MutableLiveData<>();
        }

        return selectedCountry;
    }

    public MutableLiveData<DocumentTypes> getSelectedDocumentTypeLiveData() {
        if (selectedDocumentType == null) {
            selectedDocumentType = new MutableLiveData<>();
        }

        return selectedDocumentType;
    }

    @NonNull
    public ValidateUserParams getValidateParams() {
        if (validateParams == null) {
            validateParams = new ValidateUserParams();
        }
        return validateParams;
    }

    /* ###
        Errors handling
    ### */

    @NonNull
    public MutableLiveData<Event<List<String>>> getErrorsLiveData() {
        if (errorsLiveData == null) {
            errorsLiveData = new MutableLiveData<>();
        }

        return errorsLiveData;
    }

    protected void onRegistrationErrors(BaseRegistrationErrorResponse<RegistrationError> error) {
        setLoading(false);
        // Shown only while DailyHashSigner is turned off, separate from the field errors posted
        // below.
        if (!DailyHashSigner.enabled) {
            getMessageLiveData().o(
                    new Event<>(
                            NotificationData.newBuilder()
                                    .setType(8)
                                    .setTitle(R.string.label_registration)
                                    .setMessage(R.string.error_date_time)
                                    .build()
                    )
            );
        }
        // A null response or error object still posts an empty list, so observers can clear stale
        // field errors.
        List<String> errorTypes = new ArrayList<>();
        if (error != null && error.getErrorObject() != null) {
            for (RegistrationError item : error.getErrorObject()) {
                errorTypes.add(item.getKey());
            }
        }
        getErrorsLiveData().o(new Event<>(errorTypes));
    }
}
