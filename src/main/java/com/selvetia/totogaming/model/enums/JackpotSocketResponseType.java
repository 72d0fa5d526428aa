/*
 * Int codes 1 to 3 telling kinds of jackpot socket responses apart, with no 0 value.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JackpotSocketResponseType {

    int AMOUNT_UPDATE = 1;
    int WIN = 2;
    int CURRENT_STATE_OF_JACKPOT = 3;
}
