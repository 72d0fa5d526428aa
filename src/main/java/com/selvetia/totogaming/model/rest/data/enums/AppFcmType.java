/*
 * Int codes naming which app and platform a client runs, 1 through 8; SPORT_ANDROID's 1 + 1 is 2.
 */
package com.selvetia.totogaming.model.rest.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppFcmType {
    int PWAPP = 1;
    int SPORT_ANDROID = 1 + 1;
    int SPORT_IOS = 3;
    int CASINO_ANDROID = 4;
    int CASINO_IOS = 5;
    int BELOTE_ANDROID = 6;
    int BELOTE_IOS = 7;
    int PWAPP_IOS = 8;
}
