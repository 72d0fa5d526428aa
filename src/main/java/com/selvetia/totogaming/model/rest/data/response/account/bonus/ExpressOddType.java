/*
 * Integer constants for a bonus's express odd type; source-only retention leaves them plain ints
 * at runtime, and Bonus maps them to string resources.
 */
package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ExpressOddType.UNKNOWN,
        ExpressOddType.TOTAL,
        ExpressOddType.MIN
})
public @interface ExpressOddType {

    int UNKNOWN = 0;
    int TOTAL = 1;
    int MIN = 2;
}
