/*
 * Int codes for tournament prize kinds, kept as constants on a source-only annotation.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TournamentPrizeType {
    int BONUS = 3;
    /**
     * Evaluates to 2 at compile time.
     */
    int GIFT = 1 + 1;
    int REAL_MONEY = 1;
}
