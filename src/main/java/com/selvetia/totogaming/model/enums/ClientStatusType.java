/*
 * Int codes 1 to 4 for client status steps; no constant is 0, so an unset int matches none.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ClientStatusType {

    int CLIENT_DETAILS_CHECKING = 1;
    int OPEN_DOCUMENTS_PAGE = 2;
    int SUCCESS = 3;
    int RESTRICTED = 4;
}
