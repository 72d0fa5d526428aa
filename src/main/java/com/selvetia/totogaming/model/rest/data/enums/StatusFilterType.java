/*
 * Int codes for filtering bets by outcome; LOST is 2 and WIN is 3.
 */
package com.selvetia.totogaming.model.rest.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusFilterType {
    int ALL_BETS = 1;
    int WIN = 3;
    int LOST = 2;
    int PENDING = 4;
}
