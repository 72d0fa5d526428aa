/*
 * Int codes 0 to 2 for a text field's check state, EMPTY being 0.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TextErrorStatus {
    int EMPTY = 0;
    int ERROR = 1;
    int VALIDATED = 2;
}
