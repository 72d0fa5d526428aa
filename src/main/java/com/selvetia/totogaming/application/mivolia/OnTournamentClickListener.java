/*
 * Callback for a tapped tournament row, carrying its id, name, start and end dates, and period.
 */
package com.selvetia.totogaming.application.mivolia;

interface OnTournamentClickListener {

    void onTournamentSelected(int tournamentId, String tournamentName,
                              String startDate, String endDate,
                              boolean isDailyAndFinal,
                              int period);
}
