/*
 * Integer stake market types from UNKNOWN at 0 through 10, with WINNER set apart at 80; every
 * value is inlined at compile time.
 */
package com.selvetia.totogaming.model.websocket.enams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StakeType {

    int UNKNOWN = 0;
    int RESULT = 1;
    int HANDICAP = 2;
    int TOTAL = 3;
    int SET_MATCH = 4;
    int CORRECT_SCORE = 5;
    int RESULT_OT = 6;
    int HALF_TIME = 7;
    int PENALTIES = 8;
    int PLAYER_SEND_OFF = 9;
    int HANDICAP_OT = 10;
    int WINNER = 80;
}
