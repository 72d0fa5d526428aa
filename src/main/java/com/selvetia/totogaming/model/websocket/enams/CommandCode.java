/*
 * Integer command codes kept as compile-time constants; the annotation is retained only in source,
 * so each value is inlined wherever it is used.
 */
package com.selvetia.totogaming.model.websocket.enams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommandCode {

    int NONE = 0;
    int GET_TREE = 1;
    int SUBSCRIBE = 1000;
    int UNSUBSCRIBE = 1001;
    int REMOVE_ALL_SUBSCRIPTIONS = 1002;
    int GET_MY_SUBSCRIPTIONS = 1003;
    int GET_MATCH_V_1 = 9;
    int GET_MATCHES_V_1 = 10;
    int SET_SETTINGS = 10000;
    int GET_SETTINGS = 10001;
}
