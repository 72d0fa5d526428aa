/*
 * Holds one match for data binding: a title, a subtitle, a code shown as a formatted date and
 * time, a live flag and a list of outcomes. Outcomes are read by position, with index 0 as home, 1
 * as draw and 2 as away. The list therefore needs at least three entries, or these getters throw
 * IndexOutOfBoundsException. hasSelection reports whether selection has been set; it starts as
 * null.
 */
package app.championship.model;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public final class MatchItem extends BaseObservable {

    private final String subtitle;
    private final String title;
    private Integer selection = null;
    private int status = 2;
    private int index;
    private String code;
    @NonNull
    private List<BetOutcomeItem> outcomes;
    private boolean live;

    public MatchItem(
            int index,
            String title,
            String subtitle,
            String code,
            boolean live,
            @NonNull List<BetOutcomeItem> outcomes
    ) {
        new ArrayList<>(3);

        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.outcomes = outcomes;
        this.live = live;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public BetOutcomeItem getDrawOutcome() {
        return outcomes.get(1);
    }

    public BetOutcomeItem getHomeOutcome() {
        return outcomes.get(0);
    }

    public BetOutcomeItem getAwayOutcome() {
        return outcomes.get(2);
    }

    @NonNull
    public String getDisplayCode() {
        return DateFormatter.formatDateTimeWithMonth(code);
    }

    public boolean hasSelection() {
        return selection != null;
    }
}
