/*
 * Int codes for what a tax applies to: undefined 0, bet, win, pure win.
 */
package com.selvetia.totogaming.model.rest.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TaxTypeInfo {
    int UNDEFINED = 0;
    int BET = 1;
    int WIN = 2;
    int PURE_WIN = 3;
}
