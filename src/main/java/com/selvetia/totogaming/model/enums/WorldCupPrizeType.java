/*
 * Int codes for World Cup prize kinds, numbered like TournamentPrizeType: money 1, gift 2, bonus
 * 3.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WorldCupPrizeType {
    int REAL_MONEY = 1;
    int MATERIAL_GIFT = 1 + 1;
    int USER_BONUS = 3;
}
