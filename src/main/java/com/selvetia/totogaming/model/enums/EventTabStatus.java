/*
 * Int codes for event tab states, where NOT_ADDED and REMOVE_FRAGMENT use the negative values -2
 * and -1.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventTabStatus {
    int DEFAULT = 0;
    int ADD_FRAGMENT = 1;
    int ADDED = 2;
    int NOT_ADDED = -2;
    int REMOVE_FRAGMENT = -1;
}
