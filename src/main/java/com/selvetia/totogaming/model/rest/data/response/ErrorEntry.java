package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.deserializer.ErrorKeyDeserializer;

import mb.q_2;
import mb.v_2;

import wb.c_2;

@q_2(ignoreUnknown = true)
public class ErrorEntry {

    @v_2("Message")
    private String mValue;

    /**
     * The key is read through ErrorKeyDeserializer rather than taken as a plain number.
     */
    @v_2("Key")
    @c_2(using = ErrorKeyDeserializer.class, as = Integer.class)
    private Integer mKey;
    @v_2("ErrorNumber")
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
     * The no-argument form leaves the message, key and error number all null.
     */
    public ErrorEntry() {
    }
}
