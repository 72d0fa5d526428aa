/*
 * Int constants for two app kinds, with the annotation kept only in source.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppsType {

    int BELOTE = 0;
    int PWAPP  = 1;
}
