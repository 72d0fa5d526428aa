/*
 * Int codes for a World Cup entry's settlement status; CANCELLED jumps to 7, so 5 and 6 have no
 * name here.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WorldCupStatusType {

    int STATUS_TYPE_PENDING = 1;
    int STATUS_TYPE_WIN = 2;
    int STATUS_TYPE_LOST = 3;
    int STATUS_TYPE_RETURN = 4;
    int CANCELLED = 7;

}
