/*
 * String keys for error conditions, kept as constants on a source-only annotation.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorMessage {
    String ERROR_NOT_LOGGED_IN = "ERROR_NOT_LOGGED_IN";
    String ERROR_LOW_MONEY = "ERROR_LOW_MONEY";
    /**
     * Its value differs from the constant's name, so code comparing error text must use
     * "LOGIN_LOCKED_USER_BLOKED" exactly.
     */
    String ERROR_USER_BLOCKED = "LOGIN_LOCKED_USER_BLOKED";
    String USER_PASSPORT_NOT_VERIFIED = "USER_PASSPORT_NOT_VERIFIED";
    String USER_MOBILE_PASSPORT_NOT_VERIFIED = "USER_MOBILE_PASSPORT_NOT_VERIFIED";
    String DEPOSIT_OR_TRANSFER_AMOUNT = "DEPOSIT_OR_TRANSFER_AMOUNT";
    String DEPOSIT_FROM_CARD = "DEPOSIT_FROM_CARD";

}
