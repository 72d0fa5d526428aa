/*
 * Int result codes carried in responses; MESSAGE is written 2 + 1, so it equals 3, one above
 * ERROR.
 */
package com.selvetia.totogaming.model.rest.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResponseStatusCode {
    int OK_PLATFORM = 0;
    int OK = 1;
    int MESSAGE = 2 + 1;
    int ERROR_PLATFORM = -1;
    int ERROR = 2;
    int TOKEN_ERROR = 28;
    int ERROR_HAVE_ACTIVE_BONUS = 148;
    int ERROR_VERIFY = 168;
}
