/*
 * Request body with a person's name, birth date, document series and number, and Snils, plus
 * partner and client ids and an Inn key. Jackson writes the PascalCase keys shown and omits nulls.
 * clientId is a primitive, so it is always written. Three constructors fill different subsets, and
 * the getter and setter pairs cover only the name, birth date and document fields.
 */
package com.selvetia.totogaming.model.rest.data.request.cupisNew;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InnCupisPayload {
    @JsonProperty("Inn")
    private String inn;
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
     * Keyed BirthOfDate, unlike the BirthDate key used by IdentifyCupisPayload.
     */
    @JsonProperty("BirthOfDate")
    private String birthOfDate;
    @JsonProperty("DocumentSeries")
    private String documentSerial;
    @JsonProperty("DocumentNumber")
    private String documentNumber;
    @JsonProperty("Snils")
    private String snils;


    /**
     * Leaves PartnerId, Snils and Inn null so they are omitted, while ClientId is sent as 0.
     */
    public InnCupisPayload(String firstName, String lastName, String paternalName, String birthOfDate, String documentSerial, String documentNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.paternalName = paternalName;
        this.birthOfDate = birthOfDate;
        this.documentSerial = documentSerial;
        this.documentNumber = documentNumber;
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

    /**
     * The parameter name differs from the field, but the value goes into paternalName and is sent
     * as PaternalName.
     */
    public void setPaternalName(String middleName) {
        this.paternalName = middleName;
    }

    /**
     * The parameter order differs from the six-argument constructor: snils comes before the
     * document series and number. No birth date is taken, so BirthOfDate is omitted unless
     * setBirthOfDate is called.
     */
    public InnCupisPayload(String partnerId, int clientId, String firstName, String lastName, String paternalName, String snils, String documentSerial, String documentNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.paternalName = paternalName;
        this.documentSerial = documentSerial;
        this.documentNumber = documentNumber;
        this.partnerId = partnerId;
        this.clientId = clientId;
        this.snils = snils;
    }

    /**
     * Only BirthOfDate is non-null, though ClientId is still written as 0.
     */
    public InnCupisPayload(String birthOfDate) {
        this.birthOfDate = birthOfDate;
    }
}
