/*
 * Int codes for whose turn it is, NONE as 0.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlayerTurn {
    int NONE = 0;
    int HOME = 1;
    int AWAY = 2;
}
