/*
 * Int codes 0 to 6 for notification states with no gaps, ALL being 0.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NotificationState {
    int ALL = 0;
    int PENDING = 1;
    int SENT = 2;
    int FAILED = 3;
    int NOT_FOUND = 4;
    int SWIPE = 5;
    int READ = 6;
}
