/*
 * Int codes for a World Cup match's phase: before start, live, or finished.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WorldCupMatchState {

    int PRE_MATCH = 1;
    int LIVE = 2;
    int FINISHED = 3;

}
