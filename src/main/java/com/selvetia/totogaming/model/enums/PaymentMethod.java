/*
 * Int ids of payment methods, kept as constants on a source-only annotation and listed in no
 * numeric order.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentMethod {
    int ACC_BANK = 56;
    /**
     * ALL is 0, so an unset int field reads as ALL.
     */
    int ALL = 0;
    int BANK_TRANSFER = 891;
    int BET_SHOP_METHOD = 1;
    int PAY_SAFE_CARD = 246;
    int MONE_BANK = 647;
    int BANK_CARDS = 1363;
    int CASH_METHOD = 4;
    int TINKOFF_PAY = 759;
    int AGENT_A = 22;
    int ROCKET_PAY = 154;
    int IDRAM_METHOD = 11;
    int VISA_MASTER = 28;
    int INTER_KASSA = 44;
    /**
     * Shares 647 with MONE_BANK, so a switch on the id cannot use both as case labels and a lookup
     * by value cannot tell them apart.
     */
    int BANK_TRANSFER_SPORTBET = 647;
    int MOBIDRAM_METHOD = 21;
    int CASINO_TRANSFER = 16;
    int EASY_TERMINAL = 17;
    int TELCELL_TRANCFER = 18;
    int EASYWALLET_PAY_METHOD = 124;
    /**
     * Visa/Master names hold distinct ids, 5 here and 24, 28 and 1197 elsewhere, so a check for
     * one does not cover the others.
     */
    int VISA_MASTER_CARD = 5 ;
    int ATM = 33;
    int PAY_BOX = 60;
    int HAY_POST = 32;
    int CUPIS_BANK_ACCOUNTS = 1020;
    int PAY_GIGA = 145;
    int TELCELL = 80;
    int VISA_MASTER_PLAT_ID = 1197;
    int PARDAKHT = 204;
    int ENVOY_PAY = 146;
    int CARD_2_CARD = 152;
    int COIN_PAYMENT = 169;
    int INTER_KASSA_DEPOSIT = 195;
    int EXPRESS_QR = 177;
    int EXPRESS_HAVALE = 224;
    int HAVALE_LIE_PARA = 278;
    int KASSA_24_ECOMMERCE = 323;
    int ANINDA_BANK_TRANSFER = 395;
    int JET_ANINDA = 369;
    int DIRECTA_24 = 561;
    int GO_PAY_PRO = 295;
    int CUPIS_MIR = 739;
    int MOBIDRAM_METHOD_BRANCHES = 35;
    int VISA_MASTER_METHOD = 24;

}
