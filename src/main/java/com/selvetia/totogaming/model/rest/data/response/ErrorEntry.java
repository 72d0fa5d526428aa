/*
 * One server error item holding message text, a numeric key and an error number. Jackson builds it
 * through the no-arg constructor, while ResponseData creates it directly with the three-argument
 * constructor from raw maps.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.deserializer.ErrorKeyDeserializer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorEntry {

    @JsonProperty("Message")
    private String mValue;

    /**
     * Read through ErrorKeyDeserializer instead of default number parsing. Being an Integer, it
     * stays null when Key is absent.
     */
    @JsonProperty("Key")
    @JsonDeserialize(using = ErrorKeyDeserializer.class, as = Integer.class)
    private Integer mKey;
    @JsonProperty("ErrorNumber")
    private Integer mErrorNumber;

    public ErrorEntry(String value, Integer key, Integer errorNumber) {
        mValue = value;
        mKey = key;
        mErrorNumber = errorNumber;
    }

    public Integer getErrorNumber() {
        return mErrorNumber;
    }

    public Integer getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Lets Jackson create an empty instance and then set the annotated fields.
     */
    public ErrorEntry() {
    }
}
