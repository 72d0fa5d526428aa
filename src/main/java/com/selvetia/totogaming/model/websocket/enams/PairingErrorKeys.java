/*
 * String error keys for bet types; interface fields are implicitly public, static and final.
 */
package com.selvetia.totogaming.model.websocket.enams;

public interface PairingErrorKeys {

    String ORDINAR_BET_ERROR = "COUPON_PANEL_CANT_TYPE_ORDINAR_BET";
    String SYSTEM_BET_ERROR = "COUPON_PANEL_CANT_TYPE_SISTEM_BET";
    String EXPRESS_BET_ERROR = "COUPON_PANEL_CANT_TYPE_EXPRESS_BET";
}
