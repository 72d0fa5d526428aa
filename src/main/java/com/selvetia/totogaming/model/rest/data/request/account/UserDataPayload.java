/*
 * Holds the login and password that Jackson sends under the keys login and password, extending
 * BasePayload.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserDataPayload extends BasePayload {

    @JsonProperty("login")
    private final String login;

    @JsonProperty("password")
    private final String password;

    public UserDataPayload(String login, String password) {
        this.login = login;
        this.password = password;
    }

    @JsonProperty("login")
    public String getLogin() {
        return login;
    }

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }
}
