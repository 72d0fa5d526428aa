/*
 * Pairs an outcome pick with a label, and can also hold a RandomPicker. The randomizer is set only
 * through its setter, and the no-argument constructor leaves all three fields null.
 */
package app.championship.model;

public final class BetSelection {

    private OutcomeItem pick;
    private RandomPicker randomizer;
    private String label;

    public BetSelection() {
    }

    public RandomPicker getRandomizer() {
        return randomizer;
    }

    public OutcomeItem getPick() {
        return pick;
    }

    public void setRandomizer(RandomPicker randomizer) {
        this.randomizer = randomizer;
    }

    public BetSelection(OutcomeItem pick, String label) {
        this.pick = pick;
        this.label = label;
    }
}
