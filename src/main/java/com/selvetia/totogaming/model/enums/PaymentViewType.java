/*
 * Int codes for payment views, where ALL is 3, not 0.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentViewType {
    int DEPOSIT = 1;
    int WITHDRAWAL = 2;
    int ALL = 3;
}
