/*
 * Marks the row types a Championship can hold as children.
 */
package com.selvetia.totogaming.model.websocket.data.response;

public abstract class ChampionshipChild extends BaseData {
}
