package bet;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Quick bet settings: the stake amount (kept as the text the user entered), whether quick bet is
 * on, and the language the bet is placed in; for a quick bet placed, the stake it is placed on.
 */
public class BetData {
    private String stakeAmount;
    private boolean quickBetOn;
    private int languageId;
    private boolean tournament;
    private Stake stake;

    public BetData() {
    }

    public BetData(String stakeAmount, boolean quickBetOn) {
        this.stakeAmount = stakeAmount;
        this.quickBetOn = quickBetOn;
    }

    public String getStakeAmount() {
        return stakeAmount;
    }

    public void setStakeAmount(String stakeAmount) {
        this.stakeAmount = stakeAmount;
    }

    public boolean isQuickBetOn() {
        return quickBetOn;
    }

    public void setQuickBetOn(boolean quickBetOn) {
        this.quickBetOn = quickBetOn;
    }

    /**
     * Whether the quick bet goes to the user's tournament.
     */
    public boolean isTournament() {
        return tournament;
    }

    public void setTournament(boolean tournament) {
        this.tournament = tournament;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public Stake getStake() {
        return stake;
    }

    public void setStake(Stake stake) {
        this.stake = stake;
    }
}
