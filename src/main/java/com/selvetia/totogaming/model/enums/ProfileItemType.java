/*
 * Int codes for profile fields, running 1 to 22 with no gaps and no 0.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProfileItemType {
    /**
     * Several names, such as FIRST_NAME and EMAIL, also appear in ProfileItemValid as regex
     * strings; items like COUNTRY, CITY and GENDER have no pattern there.
     */
    int FIRST_NAME = 1;
    int LAST_NAME = 2;
    int SECOND_LAST_NAME = 3;
    int SHEBA_NUMBER = 4;
    int BANK_NAME = 5;
    int BIRTH_DATE = 6;
    int DOCUMENT_TYPE = 7;
    int COUNTRY = 8;
    int CITY = 9;
    int ADDRESS = 10;
    int CURRENCY = 11;
    int PASSPORT_ID = 12;
    int POST_CODE = 13;
    int GENDER = 14;
    int CARD_BANK_NO = 15;
    int ACCOUNT_HOLDER = 16;
    int MOBILE_NUMBER = 17;
    int EMAIL = 18;
    int PATRONYMIC = 19;
    int IDENTIFICATION_NUMBER = 20;
    int REFERRAL_ID = 21;
    int ACCOUNT_NUMBER = 22;

}
