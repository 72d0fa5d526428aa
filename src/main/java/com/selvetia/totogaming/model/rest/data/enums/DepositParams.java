/*
 * Int keys naming each input field a payment form may carry, from email through payment gateway
 * id. NONE is -1, outside the positive range. The other keys run from 1 through 30 with no gaps,
 * so a new key should take 31 to avoid clashing with an existing one.
 */
package com.selvetia.totogaming.model.rest.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DepositParams {

    int NONE = -1;
    int EMAIL = 1;
    /**
     * Written as 1 + 1; it is the compile-time constant 2.
     */
    int USER_EXCHANGER_TAG = 1 + 1;
    int USER_ID = 3;
    int ALIAS = 4;
    int FIRST_NAME = 5;
    int LAST_NAME = 6;
    int BIRTH_DATE = 7;
    int COUNTRY = 8;
    int PAYMENT_SYSTEM_NAME = 9;
    int USER_NAME = 10;
    int PHONE = 11;
    int ACTION_CHOOSER = 12;
    int EXCHANGER = 13;
    int ACTION_CHOOSER_1 = 14;
    int FULL_NAME = 15;
    int CURRENCY = 16;
    int ACTION_CHOOSER_2 = 17;
    int PASSPORT = 18;
    int ADDRESS = 19;
    int BANK_NAME = 20;
    int CITY = 21;
    int ZIP_CODE = 22;
    int COUNTRY_CODE = 23;
    int PARTNER_URL = 24;
    int ACTION_CHOOSER_SINGLE = 25;
    int ACTION_CHOOSER_3 = 26;
    int LANG_ID = 27;
    int REGISTERED_COUNTRY_CODE = 28;
    int PAYMENT_NAME = 29;
    int PAYMENT_GETWAY_ID = 30;
}
