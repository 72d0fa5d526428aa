/*
 * Int codes for a payment request's status, 1 through 16 in sequence; CANCELED_BY_CLIENT's 1 + 1
 * is 2.
 */
package com.selvetia.totogaming.model.rest.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentStausType {
    int PENDING = 1;
    int CANCELED_BY_CLIENT = 1 + 1;
    int IN_PROCESS = 3;
    int FROZEN = 4;
    int WAITING_FOR_KYC = 5;
    int CANCELED_BY_USER = 6;
    int ALLOWED = 7;
    int APPROVED = 8;
    int FAILED = 9;
    int PAY_PENDING = 10;
    int ANSWERED = 11;
    int CANCEL_APPROVED = 12;
    int CANCELED_BY_PAYMENT = 13;
    int WAITING_FOR_PAYMENT = 14;
    int CHECK_NAME = 15;
    int ALLOWED_NAME = 16;

    /**
     * Values from 100 up sit apart from the 1 to 16 statuses, so they cannot collide with them.
     */
    int FIRST_TIME_DEPOSIT = 100;
    int FIRST_TIME_WITHDRAW = 101;
}
