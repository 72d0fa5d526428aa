/*
 * Request body that loads a booked bet by its numeric booking number, sent under BookingNumber.
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LoadBetRequest {

    /**
     * A primitive long, so NON_NULL never omits it; the key is always written, even as 0.
     */
    @JsonProperty("BookingNumber")
    private long mBookingNumber;

    public LoadBetRequest(long bookingNumber) {
        mBookingNumber = bookingNumber;
    }

    public long getBookingNumber() {
        return mBookingNumber;
    }

    public void setBookingNumber(long bookingNumber) {
        this.mBookingNumber = bookingNumber;
    }
}
