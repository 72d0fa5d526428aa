/*
 * Immutable request body with a user name and an email-or-mobile value, sent as "UserName" and
 * "EmailMob". Either may be null, and a null value is left out of the JSON.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class RecoverPasswordRequest {

    @JsonProperty("EmailMob")
    private final String mEmailMobile;

    @JsonProperty("UserName")
    private final String mUserName;

    public RecoverPasswordRequest(String userName, String emailMobile) {
        mUserName = userName;
        mEmailMobile = emailMobile;
    }
}
