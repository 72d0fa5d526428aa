/*
 * Tells DiffUtil which score rows match between the old and new lists for
 * ScoreListAdapter.updateScores.
 */
package com.selvetia.totogaming.application.details.sections;

import com.selvetia.totogaming.model.websocket.data.response.Score;

import java.util.List;

import app.base.BaseDiffCallback;

final class ScoreDiffCallback extends BaseDiffCallback<Score> {
    ScoreDiffCallback(List<Score> oldData, List<Score> newData) {
        super(oldData, newData);
    }

    /**
     * A row's identity is its home and away score pair. Old 2-1 and new 2-1 match, while 2-1
     * against 3-1 counts as a removal plus an insertion, not a change.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        int oldAwayScore = oldList.get(oldItemPosition).getAwayScore();
        int oldHomeScore = oldList.get(oldItemPosition).getHomeScore();
        int newAwayScore = newList.get(newItemPosition).getAwayScore();
        int newHomeScore = newList.get(newItemPosition).getHomeScore();
        return oldAwayScore == newAwayScore && oldHomeScore == newHomeScore;
    }
}
