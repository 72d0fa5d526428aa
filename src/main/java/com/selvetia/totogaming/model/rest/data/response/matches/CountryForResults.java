/*
 * Maps a country of the results filter, with its championships, from JSON and carries it through
 * Parcels. writeToParcel writes the id, the name and then the championships as a typed list. The
 * Parcel constructor reads them in that order and rebuilds each championship with
 * ChampionshipForResults.CREATOR.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A country of the results filter with its championships.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryForResults implements Parcelable {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Championships")
    private List<ChampionshipForResults> mChampionships;

    /**
     * Android looks up this static field by the name CREATOR, so it must keep that name.
     */
    public static final Creator<CountryForResults> CREATOR = new Creator<CountryForResults>() {
        @Override
        public CountryForResults createFromParcel(Parcel in) {
            return new CountryForResults(in);
        }

        @Override
        public CountryForResults[] newArray(int size) {
            return new CountryForResults[size];
        }
    };

    /**
     * No-argument constructor that Jackson uses when parsing.
     */
    public CountryForResults() {
    }

    protected CountryForResults(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a country
        // without championships is still null after the round trip.
        mChampionships = in.createTypedArrayList(ChampionshipForResults.CREATOR);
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
        dest.writeTypedList(mChampionships);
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

    @JsonProperty("Championships")
    public List<ChampionshipForResults> getChampionships() {
        return mChampionships;
    }
}
