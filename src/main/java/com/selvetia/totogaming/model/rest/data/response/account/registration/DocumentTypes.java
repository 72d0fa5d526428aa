/*
 * Document type entry handled as BaseData, either read from JSON for id, language and name or
 * built directly from an id and name. Its three flags are plain booleans without JsonProperty,
 * unlike the int flags in DocumentSettingsItem. They start false and change through their setters.
 * getImgRes and getLabel return null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DocumentTypes implements BaseData {

    /**
     * Not annotated for JSON, unlike mId, mLanguageId and mName.
     */
    private boolean isDefaultInRegistration;

    @JsonProperty("Id")
    private int mId;

    private boolean isVisibleInKYC;

    @JsonProperty("LanguageId")
    private String mLanguageId;

    @JsonProperty("Name")
    private String mName;

    private boolean isVisibleInRegistration;

    public DocumentTypes() {
    }

    /**
     * Sets only the id and name, so the language stays null and all three flags stay false.
     */
    public DocumentTypes(int id, String name) {
        this.mId = id;
        this.mName = name;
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

    @Override
    public String getName() {
        return mName;
    }

    public boolean isDefaultInRegistration() {
        return isDefaultInRegistration;
    }

    public boolean isVisibleInKYC() {
        return isVisibleInKYC;
    }

    public boolean isVisibleInRegistration() {
        return isVisibleInRegistration;
    }


    public void setDefaultInRegistration(boolean defaultInRegistration) {
        isDefaultInRegistration = defaultInRegistration;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setLanguageId(String languageId) {
        mLanguageId = languageId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setVisibleInKYC(boolean visibleInKYC) {
        isVisibleInKYC = visibleInKYC;
    }

    public void setVisibleInRegistration(boolean visibleInRegistration) {
        isVisibleInRegistration = visibleInRegistration;
    }
}
