/*
 * Acts as an expandable parent whose children are its rounds, for an expandable RecyclerView list.
 * getChildList returns the same list as getRounds. isInitiallyExpanded makes every group start
 * open, so its rounds show without a tap. The sections list is stored but never exposed.
 */
package app.championship.model;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public final class ChampionshipGroup implements Parent<RoundItem> {

    @NonNull
    private final String id;
    @NonNull
    private final List<OutcomeItem> sections;
    @NonNull
    private final List<RoundItem> rounds;

    public ChampionshipGroup(
            @NonNull String id,
            @NonNull List<OutcomeItem> sections,
            @NonNull List<RoundItem> rounds
    ) {
        this.id = id;
        this.sections = sections;
        this.rounds = rounds;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public List<RoundItem> getRounds() {
        return rounds;
    }

    @NonNull
    @Override
    public List<RoundItem> getChildList() {
        return getRounds();
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }
}
