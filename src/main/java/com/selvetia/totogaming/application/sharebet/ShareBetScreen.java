/*
 * Builds a plain-text summary of an order and its bets and opens the system share chooser with it.
 * It has no state and cannot be instantiated.
 */
package com.selvetia.totogaming.application.sharebet;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;

import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.xlivebet.sport.R;

import java.util.List;
import java.util.Locale;

/**
 * Shares a placed bet: the order number and amount, then one line per bet (event, stake, odds),
 * handed to the system share sheet.
 */
public final class ShareBetScreen {

    private ShareBetScreen() {
    }

    /**
     * A null order shares nothing, and a null bet list shares only the order number and amount.
     * The anchor view only supplies the context.
     */
    public static void shareOrder(@NonNull View anchor, Order order, List<OrderBet> orderBets) {
        if (order == null) {
            return;
        }
        Context context = anchor.getContext();
        StringBuilder text = new StringBuilder();
        text.append(order.getOrderNumber())
                .append('\n')
                .append(String.format(Locale.ENGLISH, "%.2f", order.getBetAmount()));
        if (orderBets != null) {
            for (OrderBet bet : orderBets) {
                // Each bet adds one line of the form home team, " - ", away team, ": ", stake
                // name, " @ ", factor text.
                text.append('\n')
                        .append(bet.getHomeTeamName())
                        .append(" - ")
                        .append(bet.getAwayTeamName())
                        .append(": ")
                        .append(bet.getStakeFullName())
                        .append(" @ ")
                        .append(bet.getFactorText());
            }
        }
        new ShareCompat.IntentBuilder(context)
                .setType("text/plain")
                .setChooserTitle(R.string.title_share)
                .setText(text.toString())
                .startChooser();
    }
}
