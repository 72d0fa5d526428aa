/*
 * Integer message identifiers kept as source-only compile-time constants; declaration order does
 * not follow numeric order, so scan the whole list before adding an id.
 */
package com.selvetia.totogaming.model.websocket.enams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MessageId {

    int GET_TREE = 10;
    int GET_SETTINGS = 100;
    int SET_SETTINGS = 101;
    int GET_STAKE_BY_TYPE = 12;
    int GET_MATCH = 11;
    int SUBSCRIBE_MATCH = 13;
    int SUBSCRIBE_STAKE = 15;
    int UNSUBSCRIBE_MATCH = 31;
    int GET_MATCHES = 14;
    int GET_STAKE_BY_TYPE_FAVORITE = 121;
    int GET_MATCHES_TOP = 141;
    int GET_MATCHES_SPORT = 142;
    int GET_DETAIL_MATCH = 25;
    /**
     * All values here are distinct; 1145, 1481 and 1414 stand outside the 141 to 152 run rather
     * than continuing it.
     */
    int GET_MATCH_V1 = 1145;
    int GET_MATCHES_HOME_SPORT = 143;
    int GET_MATCHES_HOME_TOP_SPORT = 144;
    int GET_MATCHES_HOME_LIVE = 145;
    int GET_MATCHES_LIVE = 146;
    int GET_MATCHES_SEARCH = 147;
    int GET_MATCHES_E_SPORT = 148;
    int GET_MATCHES_E_SPORT_TODAY = 1481;
    int GET_MATCHES_BET_SLIP = 1414;
    int GET_MATCHES_LAST_MINUTE = 149;
    int GET_MATCHES_EXPERT = 150;
    int GET_MATCHES_FAVORITE = 151;
    int GET_MATCHES_HOME_MULTI_BET = 152;

}
