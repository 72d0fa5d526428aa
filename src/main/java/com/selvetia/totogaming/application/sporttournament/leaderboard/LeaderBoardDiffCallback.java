/*
 * Tells DiffUtil, through the base callback, that two leaderboard rows are the same entry when
 * their user ids match. Comparing String.valueOf results works for both primitive and object ids,
 * and two null ids match as "null".
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;

import java.util.List;

import app.base.BaseDiffCallback;

public class LeaderBoardDiffCallback extends BaseDiffCallback<SportTournamentDetail> {
    LeaderBoardDiffCallback(List<SportTournamentDetail> oldList, List<SportTournamentDetail> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return String.valueOf(oldList.get(oldItemPosition).getUserId()).equals(String.valueOf(newList.get(newItemPosition).getUserId()));
    }

}
