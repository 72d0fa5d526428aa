/*
 * Holds a title and a list of bet selections. The title comes from a constructor and the sections
 * from a setter.
 */
package app.championship.model;

import java.util.List;

public final class JalveDor {

    private String title;
    private List<BetSelection> sections;

    public JalveDor() {
    }

    public void setSections(List<BetSelection> sections) {
        this.sections = sections;
    }

    public JalveDor(String title) {
        this.title = title;
    }
}
