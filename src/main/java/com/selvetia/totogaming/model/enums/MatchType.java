/*
 * Int codes for match kinds; UpdateEvent treats BOTH_TYPE as both live and pre-match.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MatchType {

    int PRE_MATCH_TYPE = 0;
    int LIVE_TYPE = 1;
    int BOTH_TYPE = 2;
}
