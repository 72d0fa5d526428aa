/*
 * Maps a championship of the results filter from JSON and carries it through Android Parcels. The
 * parcel holds the id and then the name, and the Parcel constructor reads them back in that same
 * order, so the two methods must change together.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A championship of the results filter. Parcelable, as the filter lists pass it between screens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChampionshipForResults implements Parcelable {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Name")
    private String mName;

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * so it must keep that name.
     */
    public static final Creator<ChampionshipForResults> CREATOR = new Creator<ChampionshipForResults>() {
        @Override
        public ChampionshipForResults createFromParcel(Parcel in) {
            return new ChampionshipForResults(in);
        }

        @Override
        public ChampionshipForResults[] newArray(int size) {
            return new ChampionshipForResults[size];
        }
    };

    /**
     * No-argument constructor that Jackson uses when parsing.
     */
    public ChampionshipForResults() {
    }

    protected ChampionshipForResults(Parcel in) {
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

    @JsonProperty("Name")
    public void setName(String name) {
        mName = name;
    }
}
