/*
 * Lists int codes for balance kinds, held as constants on a source-only annotation.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BalanceType {

    /**
     * Codes run 1 to 15 with no gaps and no 0, so a default int field of 0 matches no balance
     * kind.
     */
    int UN_USED_BALANCE               = 1;
    int USED_BALANCE                  = 2;
    int BOOKING                       = 3;
    int BETSHOP_DEBT_TO_PARTNER       = 4;
    int PAYMENTSYSTEMSETTINGDEBTTOPARTNER    = 5;
    int PARTNER_BALANCE               = 6;
    int PARTNER_UN_PAID_DEPOSITS      = 7;
    int EXTERNAL_CLIENTS_ACCOUNT      = 8;
    int PARTNERBANK                   = 9;
    int PARTNEREXTERNALACCOUNT        = 10;
    int PRODUCTDEBTTOPARTNER          = 11;
    int BONUS_BALANCE                 = 12;
    int CASHDESKDEBTTOBETSHOP         = 13;
    int NON_WAGERING_BALANCE          = 14;
    int P2P_NON_WAGERING_BALANCE      = 15;
}
