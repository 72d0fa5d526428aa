/*
 * Diff rules for match lists: two positions are the same item when their ids match. Their contents
 * count as the same only when the base check passes and the ids also match.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

import app.base.BaseDiffCallback;

public final class MatchDiffCallback extends BaseDiffCallback<Match> {

    MatchDiffCallback(final List<Match> oldList,
                      final List<Match> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return super.areContentsTheSame(oldItemPosition, newItemPosition)
                && oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Ids are compared through their string forms, which gives the same result as comparing
        // the ids directly.
        return String.valueOf(oldList.get(oldItemPosition).getId())
                .equals(String.valueOf(newList.get(newItemPosition).getId()));
    }
}
