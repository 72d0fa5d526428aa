/*
 * Reports an expanded market's position, header screen offset and height, and stake rows.
 */
package app.match.markets;

public interface MarketExpandListener {

    void onExpanded(int position, int offset, int stakeBarHeight, int rows);
}
