/*
 * Int codes for user identity document kinds; no code 2 is named here.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserDocumentType {
    int PASSPORT = 1;
    int ID_CARD = 3;
}
