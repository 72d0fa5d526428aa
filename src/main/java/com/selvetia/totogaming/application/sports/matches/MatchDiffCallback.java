/*
 * Tells a list diff that an old and a new Match entry are the same item when their ids compare
 * equal, with both lists held by the base callback.
 */
package com.selvetia.totogaming.application.sports.matches;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

import app.base.BaseDiffCallback;

public class MatchDiffCallback extends BaseDiffCallback<Match> {

    MatchDiffCallback(List<Match> previousMatches, List<Match> currentMatches) {
        super(previousMatches, currentMatches);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId()
                == newList.get(newItemPosition).getId();
    }
}
