/*
 * Integer constants for which bet kinds a bonus allows; SOURCE retention means the annotation only
 * guides lint checks, and the values stay plain ints at runtime.
 */
package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        AllowedBetType.UNKNOWN,
        AllowedBetType.ONLY_SINGLE_AND_EXPRESS,
        AllowedBetType.ONLY_SINGLE,
        AllowedBetType.ONLY_EXPRESS,
})
public @interface AllowedBetType {

    int UNKNOWN = 0;
    int ONLY_SINGLE_AND_EXPRESS = 1;
    int ONLY_SINGLE = 2;
    int ONLY_EXPRESS = 3;
}
