/*
 * Receives the requested pin state together with the market's id.
 */
package app.match.markets;

public interface MarketPinListener {

    void onPinToggled(boolean pinned, int marketId);
}
