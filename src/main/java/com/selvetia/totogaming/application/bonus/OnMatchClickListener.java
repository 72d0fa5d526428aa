/*
 * Callback through which MatchAdapter rows report the tapped match's id.
 */
package com.selvetia.totogaming.application.bonus;

interface OnMatchClickListener {
    void onMatchClick(final int matchID);
}
