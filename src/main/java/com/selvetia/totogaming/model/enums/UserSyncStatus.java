/*
 * Int codes for the result of checking a login during user sync, starting at 2.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserSyncStatus {
    int LOGIN_IS_MATCH = 2;
    int LOGIN_NOT_EXISTS = 3;
    int LOGIN_EXISTS = 4;
}
