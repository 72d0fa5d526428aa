/*
 * Holds the client's bet and win totals read from JSON and carries them between screens as a
 * Parcelable. The parcel constructor reads the four doubles in exactly the order that
 * writeToParcel writes them. Adding or reordering a field means changing both together, or values
 * land in the wrong fields. Jackson uses the no-argument constructor.
 */
package com.selvetia.totogaming.model.rest.data.response.garririo;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The client's bets and wins in the chosen calendar period and in total. Parcelable, as the
 * detail screens get it in their arguments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientBetLossResponse implements Parcelable {

    @JsonProperty("CalendarBetAmount")
    private double mCalendarBetAmount;

    @JsonProperty("CalendarWinAmount")
    private double mCalendarWinAmount;

    @JsonProperty("TotalBetAmount")
    private double mTotalBetAmount;

    @JsonProperty("TotalWinAmount")
    private double mTotalWinAmount;

    /**
     * Android uses CREATOR to rebuild instances from a parcel and to size arrays of them.
     */
    public static final Creator<ClientBetLossResponse> CREATOR = new Creator<ClientBetLossResponse>() {
        @Override
        public ClientBetLossResponse createFromParcel(Parcel in) {
            return new ClientBetLossResponse(in);
        }

        @Override
        public ClientBetLossResponse[] newArray(int size) {
            return new ClientBetLossResponse[size];
        }
    };

    public ClientBetLossResponse() {
    }

    /**
     * Protected, so CREATOR, subclasses and this package can call it. It reads exactly the four
     * doubles that writeToParcel writes.
     */
    protected ClientBetLossResponse(Parcel in) {
        mCalendarBetAmount = in.readDouble();
        mCalendarWinAmount = in.readDouble();
        mTotalBetAmount = in.readDouble();
        mTotalWinAmount = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mCalendarBetAmount);
        dest.writeDouble(mCalendarWinAmount);
        dest.writeDouble(mTotalBetAmount);
        dest.writeDouble(mTotalWinAmount);
    }

    @JsonProperty("CalendarBetAmount")
    public double getCalendarBetAmount() {
        return mCalendarBetAmount;
    }

    @JsonProperty("CalendarWinAmount")
    public double getCalendarWinAmount() {
        return mCalendarWinAmount;
    }

    @JsonProperty("TotalBetAmount")
    public double getTotalBetAmount() {
        return mTotalBetAmount;
    }

    @JsonProperty("TotalWinAmount")
    public double getTotalWinAmount() {
        return mTotalWinAmount;
    }
}
