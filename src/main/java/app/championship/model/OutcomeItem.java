/*
 * Holds an outcome's name and kind. getKind returns the icon that SportIcons maps the kind to, not
 * the stored kind itself.
 */
package app.championship.model;

import app.util.SportIcons;

public final class OutcomeItem {

    private final String name;
    private final int kind;

    public OutcomeItem(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public int getKind() {
        return SportIcons.getIcon(kind);
    }

    public String getName() {
        return name;
    }
}
