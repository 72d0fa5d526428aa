/*
 * Int codes 0 to 3 for event tabs, with HOME as 0, the value of an unset int field.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventTabType {
    int HOME = 0;
    int LIVE = 1;
    int SPORTS = 2;
    int FAVOURITES = 3;
}
