/*
 * Int codes for client status kinds, kept on a source-only annotation.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CupisClientStatusType {
    int UNKNOWN = 0;
    int FAST = 1;
    int SIMPLE = 2;
    int FULL = 3;
    int STATICESIAANDSIMPLE = 4;
    int STATICESIAANDFULL = 5;
    int SHOW_MOBILE_VERIFICATION_FORM = 6;

    /**
     * After 0 to 6 the codes jump and are not listed in numeric order: 9, 12, 20, then 16 to 18
     * and 23.
     */
    int REGISTEREDSIMPLE = 9;
    int REGISTEREDFULL = 12;
    int NEW = 20;
    int BINDFAILED = 16;
    int LOCKED = 17;
    int BINDDELETED = 18;
    int ALREADYBOUND = 23;
}
