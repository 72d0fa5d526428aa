/*
 * Three integer subscription item kinds: stake type 0, stake 1, match 2.
 */
package com.selvetia.totogaming.model.websocket.enams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SubscribeItemType {

    int STAKE_TYPE = 0;
    int STAKE = 1;
    int MATCH = 2;
}
