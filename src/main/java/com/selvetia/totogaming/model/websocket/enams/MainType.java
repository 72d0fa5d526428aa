/*
 * Three integer main-type levels, running from NONE at 0 up to SUPER_MAIN at 2.
 */
package com.selvetia.totogaming.model.websocket.enams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MainType {

    int NONE = 0;
    int MAIN = 1;
    int SUPER_MAIN = 2;
}
