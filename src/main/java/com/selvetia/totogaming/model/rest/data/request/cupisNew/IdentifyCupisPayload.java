/*
 * Request body for identifying a person: partner and client ids, full name, birth date, document
 * series and number, optional Inn and Snils, and fixed Citizenship and IsPublicOfficialPerson
 * values. Jackson writes the fields under the PascalCase keys shown and leaves out any that are
 * null. clientId is a primitive int, so it is always written, as 0 when unset. Unknown keys are
 * ignored on reading. The ten-argument constructor fills every id and number, while the
 * six-argument one leaves partnerId, inn and snils null.
 */
package com.selvetia.totogaming.model.rest.data.request.cupisNew;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IdentifyCupisPayload {

    @JsonProperty("PartnerId")
    private String partnerId;
    @JsonProperty("ClientId")
    private int clientId;
    @JsonProperty("FirstName")
    private String firstName;
    @JsonProperty("LastName")
    private String lastName;
    @JsonProperty("PaternalName")
    private String paternalName;
    /**
     * Written as BirthDate here, whereas InnCupisPayload writes the same field as BirthOfDate.
     */
    @JsonProperty("BirthDate")
    private String birthOfDate;
    @JsonProperty("DocumentSeries")
    private String documentSerial;
    @JsonProperty("DocumentNumber")
    private String documentNumber;

    @JsonProperty("Inn")
    private String inn;

    @JsonProperty("Snils")
    private String snils;


    /**
     * No setter or constructor changes this, so every body carries Citizenship "RUS".
     */
    @JsonProperty("Citizenship")
    private String citizenship = "RUS";

    /**
     * Set to false rather than left null, so the key is still written under NON_NULL, with the
     * value false.
     */
    @JsonProperty("IsPublicOfficialPerson")
    private Boolean isPublicOfficialPerson = false;

    /**
     * Fills personal data only. PartnerId, Inn and Snils are dropped from the JSON, while ClientId
     * is sent as 0.
     */
    public IdentifyCupisPayload(String firstName, String lastName, String paternalName, String birthOfDate, String documentSerial, String documentNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.paternalName = paternalName;
        this.birthOfDate = birthOfDate;
        this.documentSerial = documentSerial;
        this.documentNumber = documentNumber;
    }

    public IdentifyCupisPayload(String partnerId, int clientId, String firstName, String lastName, String paternalName, String birthOfDate, String documentSerial, String documentNumber, String inn, String snils) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.paternalName = paternalName;
        this.birthOfDate = birthOfDate;
        this.documentSerial = documentSerial;
        this.documentNumber = documentNumber;
        this.snils = snils;
        this.partnerId = partnerId;
        this.clientId = clientId;
        this.inn = inn;
    }

    public String getBirthOfDate() {
        return birthOfDate;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentSerial() {
        return documentSerial;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPaternalName() {
        return paternalName;
    }

    public void setBirthOfDate(String birthOfDate) {
        this.birthOfDate = birthOfDate;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentSerial(String documentSerial) {
        this.documentSerial = documentSerial;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPaternalName(String paternalName) {
        this.paternalName = paternalName;
    }

}
