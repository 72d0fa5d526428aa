/*
 * Request body with a person's name, birth date, and document serial and number, plus optional
 * ClientInn and ClientSnils values. The class has no getters, so Jackson writes the private fields
 * directly under their @JsonProperty keys and skips any that are null. The three constructors fill
 * different subsets, and the two setters can add ClientInn and ClientSnils after construction.
 */
package com.selvetia.totogaming.model.rest.data.request.cupis;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class InnPayload {

    @JsonProperty("FirstName")
    private String firstName;
    @JsonProperty("LastName")
    private String lastName;
    @JsonProperty("Patronymic")
    private String patronimic;
    @JsonProperty("BirthOfDate")
    private String birthOfDate;
    @JsonProperty("DocumentSerial")
    private String documentSerial;
    @JsonProperty("DocumentNumber")
    private String documentNumber;

    /**
     * Starts null, so ClientInn is omitted unless the eight-argument constructor or setClientInn
     * supplies a value. ClientSnils follows the same rule.
     */
    @JsonProperty("ClientInn")
    private String clientInn = null;

    public void setClientInn(String clientInn) {
        this.clientInn = clientInn;
    }

    public void setClientSnils(String clientSnils) {
        this.clientSnils = clientSnils;
    }

    @JsonProperty("ClientSnils")
    private String clientSnils = null;

    public InnPayload(String firstName, String lastName, String patronimic, String birthOfDate, String documentSerial, String documentNumber, String clientInn, String clientSnils) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronimic = patronimic;
        this.birthOfDate = birthOfDate;
        this.documentSerial = documentSerial;
        this.documentNumber = documentNumber;
        this.clientInn = clientInn;
        this.clientSnils = clientSnils;
    }

    public InnPayload(String firstName, String lastName, String patronimic, String birthOfDate, String documentSerial, String documentNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronimic = patronimic;
        this.birthOfDate = birthOfDate;
        this.documentSerial = documentSerial;
        this.documentNumber = documentNumber;
    }

    /**
     * Produces a body whose only non-null key is BirthOfDate, unless the setters later add
     * ClientInn or ClientSnils.
     */
    public InnPayload(String birthOfDate) {
        this.birthOfDate = birthOfDate;
    }

}
