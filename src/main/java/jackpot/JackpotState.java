/*
 * Immutable value object: the three values are set once in the constructor and only read
 * afterwards, so a new state needs a new instance.
 */
package jackpot;

/**
 * What a jackpot summary from the socket means for this user: whether the win is the user's own,
 * the name of the jackpot level that was won and the amount won.
 */
public class JackpotState {
    private final boolean ownWin;
    private final String name;
    private final double amount;

    public JackpotState(boolean ownWin, String name, double amount) {
        this.ownWin = ownWin;
        this.name = name;
        this.amount = amount;
    }

    public boolean isOwnWin() {
        return ownWin;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }
}
