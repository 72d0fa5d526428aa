/*
 * Int codes for the kind of entity an update refers to; CHAMPIONSHIP's 22 falls between SPORT and
 * TOURNAMENT.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UpdateType {
    int SPORT = 11;
    int TOURNAMENT = 33;
    int CHAMPIONSHIP = 22;
    int MATCH = 44;
}
