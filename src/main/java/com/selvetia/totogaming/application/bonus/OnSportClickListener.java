/*
 * Callback for a tapped bonus sport card; it receives that card's sport response.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;

interface OnSportClickListener {
    void onSportClick(BonusSportsResponse response);
}
