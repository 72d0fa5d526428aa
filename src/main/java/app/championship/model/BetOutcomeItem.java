/*
 * Represents one betting outcome as a championship child with the fixed view type 7. It carries an
 * id, market, stake name, minimum stake, odds and live flag. The constructors never set result,
 * disabled, expanded or selected, so these keep their field defaults.
 */
package app.championship.model;

import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;

public final class BetOutcomeItem extends ChampionshipChild {

    private int id;
    private int marketId;
    private String stakeName;
    private int minStake;
    private int result = 2;
    private int odds = 0;
    private boolean live = true;
    private boolean disabled = false;
    private boolean expanded = false;
    private boolean selected = false;

    public BetOutcomeItem(
            int id,
            int marketId,
            String stakeName,
            int minStake,
            int odds,
            boolean live
    ) {
        this.id = id;
        this.marketId = marketId;
        this.stakeName = stakeName;
        this.minStake = minStake;
        this.odds = odds;
        this.live = live;
    }

    public int getResult() {
        return result;
    }

    public String getStakeName() {
        return stakeName;
    }

    @Override
    public int getViewType() {
        // Lets a shared adapter choose this item's layout. The value differs from the 2 returned
        // by RoundItem.
        return 7;
    }

    public int getOdds() {
        return odds;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isLive() {
        return live;
    }

    /**
     * Leaves every field at its declared default: live is true, odds is 0, result is 2 and the
     * strings are null.
     */
    public BetOutcomeItem() {
    }
}
