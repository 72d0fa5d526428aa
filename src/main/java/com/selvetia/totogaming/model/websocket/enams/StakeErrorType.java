/*
 * Four integer stake error kinds numbered 0 to 3: pairing first, then one for each denied bet
 * type.
 */
package com.selvetia.totogaming.model.websocket.enams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StakeErrorType {

        int IS_PAIRING = 0;
        int IS_EXPRESS_DENIED = 1;
        int IS_ORDINAR_DENIED = 2;
        int IS_SYSTEM_DENIED = 3;
}
