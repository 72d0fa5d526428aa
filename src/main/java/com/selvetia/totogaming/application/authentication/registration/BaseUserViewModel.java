/*
 * Shared registration and profile view model. It keeps one ValidateUserParams object that each
 * setter fills in and sends again for server validation. It loads banks, countries, cities and
 * document types into LiveData and marks, in separate LiveData, the entry that matches the user
 * stored in SessionState, so selections appear only when a user is in session. Validation
 * responses go to onRegistrationErrors, which publishes the failing field keys, while failed
 * lookups go to handleError. Captcha loading is inherited from CaptchaViewModel, and every
 * LiveData is created on first access by its getter.
 */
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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import app.remote.ProfileRepository;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;

import app.betting.SessionState;

import app.util.CountryCodeUtils;
import app.util.DailyHashSigner;
import app.util.ApiResult;

public class BaseUserViewModel extends CaptchaViewModel {

    private final RegistrationRepository registrationRepository;

    private final ProfileRepository profileRepository;

    private MutableLiveData<List<BaseData>> baseDataLiveData;

    private MutableLiveData<List<CityModel>> citiesLiveData;

    private MutableLiveData<List<BaseData>> countriesLiveData;

    private MutableLiveData<List<DocumentTypes>> documentTypesLiveData;

    private MutableLiveData<Bank> selectedBank;

    private MutableLiveData<CityModel> selectedCity;

    private MutableLiveData<Country> selectedCountry;

    private MutableLiveData<DocumentTypes> selectedDocumentType;

    /**
     * Created on first getValidateParams call and reused, so each setter adds its field to those
     * set earlier and every validation request carries all fields given so far.
     */
    protected ValidateUserParams validateParams;

    private MutableLiveData<Event<List<String>>> errorsLiveData;

    public BaseUserViewModel(@NonNull Application application,
                             @NonNull ProfileRepository profileRepository,
                             @NonNull RegistrationRepository registrationRepository,
                             @NonNull SettingsRepository captchaRepository) {
        super(application, captchaRepository);
        this.profileRepository = profileRepository;
        this.registrationRepository = registrationRepository;
    }

    /**
     * When data is present, it is merged into the session's UserData if a user is stored, and then
     * updateUserData merges it again through the protected hook. When data is absent, a non-null
     * message is translated through SessionState and passed to handleError; when both are null,
     * only loading is cleared.
     */
    private void onUserResponse(FinalResponse userResponse) {
        setLoading(false);
        UserData responseData = (UserData) userResponse.getData();
        if (responseData != null) {
            UserData userData = SessionState.getInstance().getUserData();
            SessionState.getInstance().setUserData(userData);

            if (userData != null) {
                userData.update(responseData);
            }
            updateUserData(responseData);
        } else {
            if (userResponse.getMessage() != null) {
                String errorValue = SessionState.translate(userResponse.getMessage(), new ArrayList<>());
                handleError(errorValue);
            }
        }
    }

    /**
     * Each setter follows the same pattern: store one field, then validate the whole accumulated
     * params object.
     */
    public void setPhoneNumber(String phoneNumber) {
        getValidateParams().setPhoneNumber(phoneNumber);
        validateUser(getValidateParams());
    }

    /**
     * Fetches the current profile and hands it to onUserResponse; loading stays on until that
     * response clears it.
     */
    public void registerUser() {
        setLoading(true);
        subscribe(
                profileRepository.getProfile(),
                this::onUserResponse
        );
    }

    public void setEmail(String email) {
        getValidateParams().setEmail(email);
        validateUser(getValidateParams());
    }

    void setPassportId(String passportId) {
        getValidateParams().setPassportId(passportId);
        validateUser(getValidateParams());
    }

    void setReferralId(String referralId) {
        getValidateParams().setReferralId(referralId);
        validateUser(getValidateParams());
    }

    void setUserName(String userName) {
        getValidateParams().setUserName(userName);
        validateUser(getValidateParams());
    }

    /**
     * Every response goes to onRegistrationErrors whatever its content. A failed request is only
     * printed, so the loading state and error LiveData stay unchanged.
     */
    protected void validateUser(ValidateUserParams params) {
        subscribeWithError(
                ClientApiFactory.create().validateUserParams(params),
                this::onRegistrationErrors,
                Throwable::printStackTrace
        );
    }

    /**
     * Merges response fields into the existing session UserData object in place; with no user in
     * session nothing changes.
     */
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
        // singleOrError takes the stream's only response and errors if there is none or more than
        // one. An unsuccessful response is filtered out, which leaves an empty stream, so an empty
        // list is posted instead of an error.
        subscribeWithError(
                ClientApiFactory.create().getBanksList().singleOrError()
                        .filter(ResponseData::isSuccessPlatform)
                        .map(ResponseData::getData)
                        .toFlowable()
                        .flatMap(Flowable::fromIterable)
                        .doOnNext(this::selectBankIfMatches)
                        .map(BaseUserViewModel::toBaseData)
                        .distinct(BaseData::getId)
                        .toList(),
                this::onBaseDataLoaded,
                this::onBankError
        );
    }

    protected void loadCountries(int countryId) {
        // onCountryLoaded adjusts the code and checks the selection before the label filter runs.
        // A country without a label can therefore become the selected country while being left out
        // of the posted list.
        subscribeWithError(
                registrationRepository.getCountries()
                        .toFlowable()
                        .flatMap(Flowable::fromIterable)
                        .doOnNext((country) -> onCountryLoaded(countryId, country))
                        .filter(BaseUserViewModel::hasLabel)
                        .map(BaseUserViewModel::toBaseData)
                        .toList(),
                this::onCountriesLoaded,
                this::onCountryError
        );
    }

    public void loadCities(int countryCode) {
        subscribeWithError(
                registrationRepository.getCities(countryCode),
                this::onCitiesLoaded,
                this::onCityError
        );
    }

    /**
     * With no user in session nothing loads; otherwise the countries are loaded with the user's
     * stored country id marked as selected.
     */
    public void loadSelectedCountry() {
        if (SessionState.getInstance().getUserData() != null) {
            loadCountries(
                    SessionState.getInstance().getUserData().getCountryId()
            );
        }
    }

    public void loadDocumentTypes(boolean isPersonIdRequired) {
        subscribeWithError(
                registrationRepository.getDocumentTypes(isPersonIdRequired),
                this::onDocumentTypesLoaded,
                this::onDocumentTypesError
        );
    }

    /**
     * Bank is already a BaseData; this only types the item so the stream collects into
     * List<BaseData>.
     */
    private static BaseData toBaseData(Bank item) {
        return item;
    }

    private void onBaseDataLoaded(List<BaseData> baseData) {
        getBaseDataLiveData().postValue(baseData);
    }

    public MutableLiveData<List<BaseData>> getBaseDataLiveData() {
        if (baseDataLiveData == null) {
            baseDataLiveData = new MutableLiveData<>();
        }
        return baseDataLiveData;
    }

    private void onBankError(Throwable throwable) {
        handleError(throwable.getMessage());
    }

    /**
     * Uses an exact equals between the bank name and the user's stored bank name; with no user no
     * selection is made.
     */
    private void selectBankIfMatches(Bank item) {
        if (SessionState.getInstance().getUserData() != null) {
            if (item.getName().equals(SessionState.getInstance().getUserData().getBankName())) {
                getSelectedBankLiveData().postValue(item);
            }
        }
    }

    /**
     * Selects the first city whose code equals the user's city id and stops looking. The full list
     * is posted afterwards in every case, including an empty list.
     */
    private void onCitiesLoaded(List<CityModel> items) {
        for (CityModel item : items) {
            if (SessionState.getInstance().getUserData() != null) {
                if (item.getCode() == SessionState.getInstance().getUserData().getCityId()) {
                    getSelectedCityLiveData().postValue(item);
                    break;
                }
            }
        }

        getCitiesLiveData().postValue(items);
    }

    @NonNull
    public MutableLiveData<List<CityModel>> getCitiesLiveData() {
        if (citiesLiveData == null) {
            citiesLiveData = new MutableLiveData<>();
        }

        return citiesLiveData;
    }

    private void onCityError(Throwable throwable) {
        handleError(throwable.getMessage());
    }

    /**
     * Without a label, the code comes from CountryCodeUtils.getDialCode for getIsoCode2. With a
     * label, every plus sign is stripped from the existing code, so "+41" becomes "41". The id
     * match is checked for each country, so a repeated id posts the selection again.
     */
    private void onCountryLoaded(int countryId, Country country) {
        if (country.getLabel() == null) {
            country.setCountryCode(CountryCodeUtils.getDialCode(country.getIsoCode2()));
        } else {
            country.setCountryCode(country.getCountryCode().replace("+", ""));
        }

        if (country.getId() == countryId) {
            getSelectedCountryLiveData().postValue(country);
        }
    }

    private static boolean hasLabel(Country country) {
        return country.getLabel() != null;
    }

    private static BaseData toBaseData(Country country) {
        return country;
    }

    private void onCountriesLoaded(List<BaseData> countries) {
        getCountriesLiveData().postValue(countries);
    }

    private void onCountryError(Throwable throwable) {
        handleError(throwable.getMessage());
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

    /**
     * Every type flagged as default is posted as the selection. Because postValue keeps only the
     * latest pending value, observers normally see the last default when there are several.
     */
    private void onDocumentTypesLoaded(List<DocumentTypes> documentTypes) {
        setLoading(false);
        for (DocumentTypes documentType : documentTypes) {
            if (documentType.isDefaultInRegistration()) {
                getSelectedDocumentTypeLiveData().postValue(documentType);
            }
        }

        getDocumentTypesLiveData().postValue(documentTypes);
    }

    private void onDocumentTypesError(Throwable throwable) {
        setLoading(false);
        handleError(throwable.getMessage());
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

    /**
     * Receives every validation response. When DailyHashSigner.enabled is false, a registration
     * dialog with the date-time error string is posted as well. The error keys are then posted in
     * response order, for example errors keyed a and b give [a, b]. A null response or null error
     * object gives an empty list.
     */
    protected void onRegistrationErrors(BaseRegistrationErrorResponse<RegistrationError> error) {
        setLoading(false);
        if (!DailyHashSigner.enabled) {
            getDialogLiveData().postValue(
                    new Event<>(
                            ApiResult.newBuilder()
                                    .setStatus(8)
                                    .setCount(R.string.label_registration)
                                    .setCode(R.string.error_date_time)
                                    .build()
                    )
            );
        }
        List<String> errorTypes = new ArrayList<>();
        if (error != null && error.getErrorObject() != null) {
            for (RegistrationError item : error.getErrorObject()) {
                errorTypes.add(item.getKey());
            }
        }
        getErrorsLiveData().postValue(new Event<>(errorTypes));
    }
}
