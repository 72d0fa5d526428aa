/*
 * Int codes 1 to 3 for the kind of network connection, with NO_CONNECTION as 3 rather than 0.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConnectionStatus {

    int WIFI = 1;
    int MOBILE = 2;
    int NO_CONNECTION = 3;
}
