/*
 * Int codes 1 to 4 for payment system kinds, with WITHDRAWAL_STATUS as 4 and no constant for 0.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentSystemType {
    int ONLINE = 1;
    int OFFLINE = 2;
    int BET_SHOP = 3;
    int WITHDRAWAL_STATUS = 4;
}
