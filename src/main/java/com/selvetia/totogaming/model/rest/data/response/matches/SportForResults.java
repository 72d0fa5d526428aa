/*
 * Maps a sport of the results filter from JSON and passes it between components as a Parcel. The
 * parcel holds the id and then the name, and the Parcel constructor must read them back in that
 * same order.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sport of the results filter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SportForResults implements Parcelable {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Name")
    private String mName;

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so it must keep
     * that name.
     */
    public static final Creator<SportForResults> CREATOR = new Creator<SportForResults>() {
        @Override
        public SportForResults createFromParcel(Parcel in) {
            return new SportForResults(in);
        }

        @Override
        public SportForResults[] newArray(int size) {
            return new SportForResults[size];
        }
    };

    /**
     * No-argument constructor that Jackson uses when parsing.
     */
    public SportForResults() {
    }

    protected SportForResults(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because nothing written holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
    }

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }
}
