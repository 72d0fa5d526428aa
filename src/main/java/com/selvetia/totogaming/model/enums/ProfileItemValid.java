/*
 * Regex strings for checking profile field input, kept as constants on a source-only annotation.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProfileItemValid {

    /**
     * Inside the brackets "|" and the trailing "-" are literal, so "Anne-Marie" matches but "Anne
     * Marie" does not, and {2,55}+ allows 2 to 55 characters.
     */
    String FIRST_NAME = "^[a-zA-Z_|-]{2,55}+$";
    String LAST_NAME = "^[a-zA-Z_|-]{2,55}+$";
    String SECOND_LAST_NAME = "^[a-zA-Z_|-]{2,55}+$";
    String SHEBA_NUMBER = "^[a-zA-Z0-9]{1,55}+$";
    String BANK_NAME = "^[a-zA-Z0-9]{1,55}+$";
    String ACCOUNT_NUMBER = "^\\w{5,60}$";
    String ADDRESS = "^.{1,255}$";
    String PASSPORT_ID = "^[a-zA-Z0-9]{3,10}+$";
    /**
     * Letters, digits, "_", "|" and "-" are allowed, so a post code made of digits, such as "12345",
     * matches.
     */
    String POST_CODE = "^[a-zA-Z0-9_|-]{1,55}+$";
    String CARD_BANK_NO = "^\\d{16}$";
    String ACCOUNT_HOLDER = "^[a-zA-Z |-]{1,55}+$";
    String MOBILE_NUMBER = "^[0-9|+]{4,}$";
    String EMAIL = "^[a-zA-Z0-9_\\-]+(\\.[a-zA-Z0-9_\\-]+)*@([a-zA-Z0-9]+[-]{0,1})+(\\.[a-zA-Z0-9]+)*\\.([a-zA-Z]{2,4})$";
    String PATRONYMIC = "^[a-zA-Z_|-]{2,55}+$";
    String IDENTIFICATION_NUMBER = "^[0-9]{12}$";
}
