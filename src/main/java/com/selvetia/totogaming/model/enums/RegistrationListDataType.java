/*
 * Int codes 0 to 4 for the kinds of list data used in registration, COUNTRY being 0.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RegistrationListDataType {
    int COUNTRY       = 0;
    int CURRENCY      = 1;
    int DOCUMENTTYPES = 2;
    int CITY          = 3;
    int BANK          = 4;
}
