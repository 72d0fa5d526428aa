/*
 * A tab entry pairing a BetOutcome with a display label and a numeric id; only the constructor
 * assigns the fields. toString returns the label, so widgets that render items through toString
 * show the label.
 */
package app.bonus;

import app.bonus2.BetOutcome;

public final class BonusTab {
    private BetOutcome source;
    private String label;
    private int id;

    public BonusTab(BetOutcome source, String label, int id) {
        this.source = source;
        this.label = label;
        this.id = id;
    }

    public BetOutcome getSource() {
        return source;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BonusTab)) {
            return false;
        }

        BonusTab bonusTab = (BonusTab) obj;
        // Tabs are equal when ids match, sources are equal, and the label is non-null and equal. A
        // tab with a null label therefore equals only itself, and source must be non-null for any
        // comparison with another tab.
        return (id == bonusTab.id) && source.equals(bonusTab.source) && (label != null && label.equals(bonusTab.label));
    }
}
