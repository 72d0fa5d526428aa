/*
 * Callback from the sport strip reporting the tapped sport and position.
 */
package com.selvetia.totogaming.application.live.championship;

import com.selvetia.totogaming.model.websocket.data.response.Sport;

interface SportSelectionListener {

    void onSportSelected(Sport sport, int position);
}
