/*
 * A mutable bean that the leaderboard filters fill with setters and the picker reads to draw rows.
 */
package app.tournament;

/**
 * One entry of the month or year filter of a tournament leaderboard: its id (the string resource
 * of a month name, or -1 for a year), the text shown, the year it belongs to, and whether it is
 * the selected entry.
 */
public class TournamentFilterItem {

    private int id;
    private String name;
    /**
     * Despite its name, this field holds the year of the entry, as getCount documents.
     */
    private int count;
    /**
     * The picker marks the row for an active item as selected; nothing here keeps only one item
     * active.
     */
    private boolean active;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the year of the entry
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
