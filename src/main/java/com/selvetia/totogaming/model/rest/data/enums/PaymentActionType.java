/*
 * Int codes for how a payment field is filled in, such as a chooser or a time picker; NONE is -1.
 */
package com.selvetia.totogaming.model.rest.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentActionType {
    int NONE = -1;
    int CHOOSER = 1;
    int TIME_PICKER = 1 + 1;
    int CHOOSER_1 = 3;
    int CHOOSER_2 = 4;
    int CHOOSER_SINGLE = 5;
    int CHOOSER_CARDS = 6;
}
