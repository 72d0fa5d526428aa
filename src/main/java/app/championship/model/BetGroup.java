/*
 * Holds a named group of bet options. Only the name is exposed; the option list is kept as passed
 * in.
 */
package app.championship.model;

import java.util.List;

public final class BetGroup {

    private String name;
    private List<BetOption> items;

    public BetGroup(String name, List<BetOption> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }
}
