/*
 * Int codes for history time ranges, from 24 hours (1) up to 3 months (6).
 */
package com.selvetia.totogaming.model.rest.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TimeFilterType {
    int HOUR_24 = 1;
    int DAY_3 = 1 + 1;
    int DAY_7 = 3;
    int WEEKS_2 = 4;
    int MONTH_1 = 5;
    int MONTH_3 = 6;
}
