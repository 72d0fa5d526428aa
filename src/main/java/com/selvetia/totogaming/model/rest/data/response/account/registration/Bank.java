/*
 * Bank entry read from JSON and handled as BaseData, where getName prefers the Text value and
 * falls back to Name. getImgRes and getLabel always return null, and no setter exists for the id.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Bank implements BaseData {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("LanguageId")
    private String mLanguageId;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Text")
    private String mText;

    public Bank() {

    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getImgRes() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    public String getLanguageId() {
        return mLanguageId;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a bank whose Text is "" shows its Name.
     */
    @Override
    public String getName() {
        return TextUtils.isEmpty(mText) ? mName : mText;
    }

    public String getText() {
        return mText;
    }

    public void setLanguageId(String languageId) {
        mLanguageId = languageId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setText(String text) {
        mText = text;
    }
}
