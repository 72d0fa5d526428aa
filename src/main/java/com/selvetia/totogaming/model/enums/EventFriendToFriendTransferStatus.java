/*
 * Int codes for friend-to-friend transfer states, in two groups: 1 to 3 and 41 to 43.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventFriendToFriendTransferStatus {
    int PENDING_FROM_FRIEND = 1;
    int CANCELED_FROM_RECEIVER = 2;
    int RECEIVED_BY_ME = 3;
    int PENDING_FROM_YOU = 41;
    int CANCELED_BY_SENDER = 42;
    int RECEIVED_BY_FRIEND = 43;
}
