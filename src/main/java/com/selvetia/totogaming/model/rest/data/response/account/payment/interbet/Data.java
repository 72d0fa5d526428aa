/*
 * Jackson reads one entry of the pay-ways data map into this class: an alias and a list of Name
 * wrappers, each holding one string, read from lowercase keys.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Data {

    @JsonProperty("alias")
    private String mAlias;

    @JsonProperty("name")
    private List<Name> mName;

    /**
     * Name is a static nested class, so Jackson can create it without an outer Data instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Name {

        @JsonProperty("name")
        private String mName;

        /**
         * This getter has no annotation, so only the field annotation binds the "name" key.
         */
        public String getName() {
            return mName;
        }
    }

    @JsonProperty("alias")
    public String getAlias() {
        return mAlias;
    }

    @JsonProperty("name")
    public List<Name> getName() {
        return mName;
    }
}
