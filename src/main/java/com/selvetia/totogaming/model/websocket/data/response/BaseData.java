/*
 * Common base for the websocket response records. It reads order, name, GID and ID from short JSON
 * keys and keeps any JSON property that no field claims in a map, so that property is written back
 * on serialization. Name changes are pushed to data-binding observers. Subclasses supply
 * getViewType, which list code uses to tell record kinds apart, and equals treats GID as identity.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {BaseData.JSONKeyConstants.ORDER, BaseData.JSONKeyConstants.GID, BaseData.JSONKeyConstants.NAME})
public abstract class BaseData extends BaseObservable {

    @JsonIgnore
    @NonNull
    private final Map<String, Object> additionalProperties = new HashMap<>();
    @JsonProperty(JSONKeyConstants.ORDER)
    int mOrder;
    @JsonProperty(JSONKeyConstants.NAME)
    String mName;
    @JsonProperty(JSONKeyConstants.GID)
    String mGId;
    @JsonProperty(JSONKeyConstants.ID)
    int mId;

    // Null-safe equality helper: two nulls compare equal, and a null against a non-null value is
    // false.
    static boolean equalsObjects(Object object1, Object object2) {
        return object1 == object2 || (object1 != null && object1.equals(object2));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BaseData)) return false;
        // A record with a null or empty GID equals only itself, so two records that have no GID
        // yet are never treated as the same item.
        if (TextUtils.isEmpty(mGId))
            return false;
        BaseData o = (BaseData) obj;
        return mGId != null && mGId.equals(o.mGId);
    }

    @NonNull
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getGId() {
        return mGId;
    }

    @JsonProperty(JSONKeyConstants.ID)
    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getOrder() {
        return mOrder;
    }

    public abstract int getViewType();

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    public void setGId(String gId) {
        mGId = gId;
    }

    @JsonProperty(JSONKeyConstants.ID)
    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
        notifyPropertyChanged(205);
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    static class JSONKeyConstants {

        static final String ORDER = "ORD";
        static final String GID = "GID";
        static final String NAME = "NM";
        static final String ID = "ID";

    }
}
