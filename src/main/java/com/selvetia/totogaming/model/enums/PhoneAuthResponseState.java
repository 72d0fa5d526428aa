/*
 * Int codes 0 to 3 for the outcome of phone authentication, NONE being 0.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhoneAuthResponseState {
    int NONE = 0;
    int VERIFICATION = 1;
    int REGISTER = 2;
    int OPEN_APP = 3;
}
