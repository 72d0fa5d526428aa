/*
 * Wraps a single birth date string sent as DateTime; the value is fixed at construction and, with
 * no accessors, Jackson reads the annotated field.
 */
package com.selvetia.totogaming.model.rest.data.request.account.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EditClientBirthdatePayload {

    @JsonProperty(value = "DateTime")
    private String birthDate;

    public EditClientBirthdatePayload(String birthDate) {
        this.birthDate = birthDate;
    }
}
