/*
 * Request body that asks the server to email a booked bet. The Builder collects the booking number
 * and email address, and build() copies them into a new request. The request has no getters or
 * setters, so Jackson reads its private annotated fields directly.
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class SendBookedToEmailRequest {

    /**
     * Held as a String here, so the booking number goes out as a JSON string.
     */
    @JsonProperty("BookingNumber")
    private String mBookingNumber;

    @JsonProperty("Email")
    private String mEmail;

    public static final class Builder {

        private String mBookingNumber;
        private String mEmail;

        public Builder() {
        }

        public Builder withBookingNumber(String bookingNumber) {
            mBookingNumber = bookingNumber;
            return this;
        }

        public Builder withEmail(String email) {
            mEmail = email;
            return this;
        }

        /**
         * Makes no checks, so a null booking number or email is left out of the JSON by NON_NULL
         * instead of raising an error.
         */
        public SendBookedToEmailRequest build() {
            final SendBookedToEmailRequest sendBookedToEmailRequest = new SendBookedToEmailRequest();
            sendBookedToEmailRequest.mBookingNumber = mBookingNumber;
            sendBookedToEmailRequest.mEmail = mEmail;

            return sendBookedToEmailRequest;
        }

    }
}
