/*
 * Int codes 0 to 3 for bet wallet kinds, with NEUTRAL as 0, the value an unset int field holds.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BetWalletType {
    int NEUTRAL = 0;
    int REAL = 1;
    int BONUS = 2;
    int TOURNAMENT = 3;
}
