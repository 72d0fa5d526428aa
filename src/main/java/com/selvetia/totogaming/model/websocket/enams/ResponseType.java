/*
 * Integer response type codes kept as source-only constants, grouped into basic replies, broadcast
 * create, update, delete and profit events, and settings replies.
 */
package com.selvetia.totogaming.model.websocket.enams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResponseType {

    int UNKNOWN = 0;
    int GET_TREE = 1;
    int SUBSCRIPTION = 2;
    int GET_SPORT = 3;

    /**
     * Broadcast codes span 1000 to 1021 but are not declared in numeric order, and no constant
     * takes 1014; CommandCode reuses the 1000s with other meanings.
     */
    int BROADCAST_SPORT_DELETED = 1000;
    int BROADCAST_CHAMPIONSHIP_DELETED = 1001;
    int BROADCAST_TOURNAMENT_DELETED = 1002;
    int BROADCAST_MATCH_DELETED = 1003;
    int BROADCAST_STAKE_DELETED = 1004;

    int BROADCAST_SPORT_CREATED = 1005;
    int BROADCAST_CHAMPIONSHIP_CREATED = 1006;
    int BROADCAST_MATCH_CREATED = 1008;
    int BROADCAST_STAKE_CREATED = 1009;
    int BROADCAST_STAKE_CHANGED = 1100;
    int BROADCAST_TOURNAMENT_CREATED = 1007;

    int BROADCAST_SPORT_UPDATED = 1012;
    int BROADCAST_TOURNAMENT_UPDATED = 1010;
    int BROADCAST_CHAMPIONSHIP_UPDATED = 1011;
    int BROADCAST_MATCH_UPDATED = 1013;

    int BROADCAST_PROFIT_TOURNAMENT_CHANGE = 1016;
    int BROADCAST_PROFIT_SPORT_CHANGE = 1015;
    int BROADCAST_PROFIT_MATCH_CHANGE = 1017;
    int BROADCAST_PROFIT_STAKE_CHANGE = 1018;

    int BROADCAST_PROFIT_TOURNAMENT_REMOVE = 1020;
    int BROADCAST_PROFIT_SPORT_REMOVE = 1019;
    int BROADCAST_PROFIT_MATCH_REMOVE = 1021;

    /**
     * These equal CommandCode SET_SETTINGS and GET_SETTINGS.
     */
    int SET_SETTINGS = 10000;
    int GET_SETTINGS = 10001;
}
