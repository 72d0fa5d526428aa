package com.selvetia.totogaming.model.rest.data.request.bet;

import mb.q_2;
import mb.s_2;
import mb.v_2;

/**
 * Loads a booked bet by its number, sent as a number under "BookingNumber".
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class LoadBetRequest {

    @v_2("BookingNumber")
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
