/*
 * Groups a tournament's standing rows with their daily or monthly type and the tournament info,
 * and derives a first and second row from the list. The constructor calls generateData, which
 * takes the top row as first and prefers the current user's row as second when that row is not
 * already first. The setters only store values and do not rerun generateData, so after setData the
 * caller must call generateData to refresh the derived fields.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import java.util.List;

public class SportTournamentMainCurrentData {

    private List<SportTournamentDetail> data;
    private TournamentDataType dataType;
    private SportTournamentDetail firstPlayer;
    private SportTournamentDetail secondPlayer;
    private boolean isImInTournament = false;
    private SportTournamentInfo sportTournamentInfo;

    public SportTournamentMainCurrentData(List<SportTournamentDetail> data,
                                          TournamentDataType dataType, SportTournamentInfo sportTournamentInfo) {
        this.data = data;
        this.dataType = dataType;
        this.sportTournamentInfo = sportTournamentInfo;
        generateData();
    }

    /**
     * Sets firstPlayer to row 0 and secondPlayer to row 1. Then any row after row 0 whose isMe is
     * true replaces secondPlayer and sets isImInTournament; if several rows have the flag, the
     * last one wins. For example, five rows with isMe at index 3 give first = row 0, second = row
     * 3 and the flag true. If the user is row 0, the flag stays false. A null list throws
     * NullPointerException. Earlier results are only overwritten, never cleared.
     */
    public void generateData() {
        if (!data.isEmpty()) {
            firstPlayer = data.get(0);
            if (data.size() > 1) {
                secondPlayer = data.get(1);
            }
        }

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isMe() && i != 0) {
                isImInTournament = true;
                secondPlayer = data.get(i);
            }
        }
    }


    public List<SportTournamentDetail> getData() {
        return data;
    }

    public TournamentDataType getDataType() {
        return dataType;
    }

    public SportTournamentDetail getFirstPlayer() {
        return firstPlayer;
    }

    public SportTournamentDetail getSecondPlayer() {
        return secondPlayer;
    }

    public SportTournamentInfo getSportTournamentInfo() {
        return sportTournamentInfo;
    }

    public boolean isImInTournament() {
        return isImInTournament;
    }

    public void setData(List<SportTournamentDetail> data) {
        this.data = data;
    }

    public void setDataType(TournamentDataType dataType) {
        this.dataType = dataType;
    }

    public void setFirstPlayer(SportTournamentDetail firstPlayer) {
        this.firstPlayer = firstPlayer;
    }

    public void setImInTournament(boolean imInTournament) {
        isImInTournament = imInTournament;
    }

    public void setSecondPlayer(SportTournamentDetail secondPlayer) {
        this.secondPlayer = secondPlayer;
    }

    public void setSportTournamentInfo(SportTournamentInfo sportTournamentInfo) {
        this.sportTournamentInfo = sportTournamentInfo;
    }

    public enum TournamentDataType {
        DAILY,
        MONTHLY
    }

}
