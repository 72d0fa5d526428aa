/*
 * Drives a stake larger than the balance through the bet slip, then checks the top-up bottom sheet
 * and the message left behind. The bettor starts with 5 on the account, 50 in the casino and one
 * bound card, all seeded before login. The test places 25 and reads the sheet's card tab. It then
 * switches to the transfer tab with an amount above the casino balance, closes the sheet and
 * follows the message bar's Deposit action to the Deposit tab. sheet() looks the sheet up by its
 * fragment tag each time, because it is not yet shown when the click returns.
 */
package com.selvetia.totogaming.application.insufficentfunds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.totogaming.UserJourney;
import deposit.DepositFragment;
import com.selvetia.totogaming.application.main.BettorSession;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;

import app.insufficientfunds.InsufficientFundsDialog;
import jalvedor.ui.SingleBetFragment;

/**
 * A bet above the balance from the slip; the top-up sheet offers the missing amount from the bound
 * card or by transfer from the casino, whose balance bounds the transfer; the message's Deposit opens the
 * Deposit tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InsufficientFundsTest {

    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    @Test
    public void lowMoneyOffersTheTopUpAndTheDepositTab() throws Exception {
        // A balance of 5 against a stake of 25 leaves 20 missing, the figure the sheet's first
        // line must show.
        session = BettorSession.onScreen(5, s -> {
            s.account.casinoBalance = 50;
            s.server.state().addCard(s.account.id, "4111********1111");
        });
        session.odd(session.match, session.home);
        session.slip();
        View single = session.page(SingleBetFragment.class);
        // The input is looked up inside the amount_layout container of the single-bet page.
        BettorSession.type(single.findViewById(R.id.amount_layout).findViewById(R.id.input), "25");
        single.findViewById(R.id.place_bet_button).performClick();

        // sheet() is null until the dialog has been added, and its view exists only after that, so
        // both are checked.
        assertTrue("top-up sheet", UserJourney.await(() -> sheet() != null && sheet().getView() != null));
        UserJourney.idle(300);
        View sheet = sheet().requireView();
        String shown = UserJourney.texts(sheet);
        assertTrue(shown, shown.contains("[Not enough money for the bet: 20"));
        assertTrue(shown, shown.contains("[4111********1111]"));
        assertTrue(shown, shown.contains("[Deposit]"));
        // Transfer instead; the mistake: more than the casino holds
        TabLayout tabs = sheet.findViewById(R.id.tab_layout);
        // The second tab holds the casino transfer form.
        tabs.getTabAt(1).view.performClick();
        BettorSession.type(((TextInputLayout) sheet.findViewById(R.id.amount_layout)).getEditText(), "60");
        UserJourney.idle(200);
        shown = UserJourney.texts(sheet);
        assertTrue(shown, shown.contains("[Casino: 50]"));
        assertTrue(shown, shown.contains("[Enter an amount from 1 to 50]"));
        // 60 is above the casino's 50, so the sheet shows the allowed range and keeps the confirm
        // button disabled.
        assertTrue(!sheet.findViewById(R.id.button_text).isEnabled());
        BettorSession.screenshot(sheet(), "job40_top_up_sheet");
        // Nothing was placed and the balance is unchanged; the tolerance is there because the
        // balance is a double.
        assertTrue(session.server.state().bets(session.account.id).isEmpty());
        assertEquals(5, session.account.balance, 1e-9);

        sheet.findViewById(R.id.close_icon).performClick();
        UserJourney.idle(200);
        // The Deposit action is searched from the window's decor view, so it is found wherever the
        // message bar is attached.
        TextView deposit = session.main.getWindow().getDecorView().findViewById(R.id.action_button);
        assertEquals("Deposit", deposit.getText().toString());
        UserJourney.screenshot(session.main, "job40_low_money");
        deposit.performClick();
        UserJourney.idle(300);
        assertEquals(R.id.action_deposit, ((BottomNavigationView) session.main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertTrue(session.main.getSupportFragmentManager().findFragmentById(R.id.content_holder) instanceof DepositFragment);
    }

    /**
     * Returns null while no fragment has that tag; a fragment of another type under the tag would
     * throw ClassCastException.
     */
    private InsufficientFundsDialog sheet() {
        return (InsufficientFundsDialog) session.main.getSupportFragmentManager().findFragmentByTag("InsufficientFundsBottomSheetDialog");
    }
}
