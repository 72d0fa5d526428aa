/*
 * Int codes for bet generator event kinds: none 0, pre-match 1, live 2.
 */
package com.selvetia.totogaming.model.rest.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BetGeneratorEventTypes {
    int NONE = 0;
    int PRE_MATCH = 1;
    int LIVE = 2;
}
