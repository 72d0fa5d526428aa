/*
 * Builder that writes each value straight into one request object created with the builder,
 * returning itself for chaining. Each setter overwrites only its own field, so calling one twice
 * keeps the last value. Fields that are never set keep whatever value the request starts with.
 * build hands out that same object rather than a new one, so further setter calls after build
 * change a request that was already handed out.
 */
package request;

import com.selvetia.totogaming.model.rest.data.request.account.verification.ChangeClientPersonalDataRequest;

/**
 * Fills a {@link ChangeClientPersonalDataRequest} field by field: the profile screen starts it from
 * the session user and overwrites the fields the user edits before sending it.
 */
public final class ClientDataRequestBuilder {

    /**
     * Created once per builder; every setter and build work on this one instance.
     */
    private final ChangeClientPersonalDataRequest request = new ChangeClientPersonalDataRequest();

    private ClientDataRequestBuilder() {
    }

    public static ClientDataRequestBuilder builder() {
        return new ClientDataRequestBuilder();
    }

    public ClientDataRequestBuilder languageIsoCode(String languageIsoCode) {
        request.setLanguageIsoCode(languageIsoCode);
        return this;
    }

    /**
     * The value goes to the request's profile language field, not to a plain language id field.
     */
    public ClientDataRequestBuilder languageId(String languageId) {
        request.setProfileLanguageId(languageId);
        return this;
    }

    public ClientDataRequestBuilder address(String address) {
        request.setAddress(address);
        return this;
    }

    /**
     * Stored through setCity, so the request's city field receives the id.
     */
    public ClientDataRequestBuilder cityId(int cityId) {
        request.setCity(cityId);
        return this;
    }

    public ClientDataRequestBuilder countryId(int countryId) {
        request.setCountryId(countryId);
        return this;
    }

    public ClientDataRequestBuilder gender(int gender) {
        request.setGender(gender);
        return this;
    }

    public ClientDataRequestBuilder birthDate(String birthDate) {
        request.setBirthDate(birthDate);
        return this;
    }

    public ClientDataRequestBuilder shebaNumber(String shebaNumber) {
        request.setShebaNumber(shebaNumber);
        return this;
    }

    public ClientDataRequestBuilder secondLastName(String secondLastName) {
        request.setSecondLastName(secondLastName);
        return this;
    }

    public ClientDataRequestBuilder patronymic(String patronymic) {
        request.setPatronymic(patronymic);
        return this;
    }

    public ClientDataRequestBuilder identificationNumber(String identificationNumber) {
        request.setIdentificationNumber(identificationNumber);
        return this;
    }

    public ClientDataRequestBuilder bankName(String bankName) {
        request.setBankName(bankName);
        return this;
    }

    public ClientDataRequestBuilder firstName(String firstName) {
        request.setFirstName(firstName);
        return this;
    }

    public ClientDataRequestBuilder lastName(String lastName) {
        request.setLastName(lastName);
        return this;
    }

    /**
     * Written to the request's document number field, the same field whatever documentType is set.
     */
    public ClientDataRequestBuilder passportNumber(String passportNumber) {
        request.setDocumentNumber(passportNumber);
        return this;
    }

    /**
     * Written to the request's phone number field; the builder has no other phone setter.
     */
    public ClientDataRequestBuilder secondaryPhone(String secondaryPhone) {
        request.setPhoneNumber(secondaryPhone);
        return this;
    }

    public ClientDataRequestBuilder documentType(int documentType) {
        request.setDocumentType(documentType);
        return this;
    }

    public ClientDataRequestBuilder bankAccount(String bankAccount) {
        request.setBankAccount(bankAccount);
        return this;
    }

    public ClientDataRequestBuilder accountHolder(String accountHolder) {
        request.setAccountHolder(accountHolder);
        return this;
    }

    public ClientDataRequestBuilder accountNumber(String accountNumber) {
        request.setAccountNumber(accountNumber);
        return this;
    }

    public ClientDataRequestBuilder zipCode(String zipCode) {
        request.setZipCode(zipCode);
        return this;
    }

    public ClientDataRequestBuilder referralId(int referralId) {
        request.setReferralId(referralId);
        return this;
    }

    public ClientDataRequestBuilder email(String email) {
        request.setEmail(email);
        return this;
    }

    /**
     * Returns the live request, not a copy, so later setter calls on this builder still change it.
     */
    public ChangeClientPersonalDataRequest build() {
        return request;
    }
}
