/*
 * Runs the bonus flows against a local backend whose state objects the app changes in place. The
 * tests therefore read statuses and balances straight from the Bonus and Account objects they
 * created. The first test turns web setting 39 on and uses that list's activate and cancel buttons
 * and its details page. The second leaves the setting unset and uses the default list, whose row
 * action cancels. Asynchronous results are awaited with UserJourney.await, and fixed idles let
 * dialogs and pages appear.
 */
package com.selvetia.totogaming.application.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.BackendState;

/**
 * As a player runs it: the drawer's bonuses (platform list), an offered bonus activated with
 * its button, an active one cancelled after "No, keep" first, then the details of a row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BonusTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void activateCancelAndDetails() throws Exception {
        BackendState state = server.state();
        // With this set, the drawer page holds bonus_list with activate, cancel and see-more
        // buttons; the second test, without it, finds the list under the recycler id instead.
        state.setWebSetting(39, "True");
        BackendState.Account me = state.addAccount("bona", "Secret-1", 100);
        // The offered bonus is worth 20 and the active one 15; these are the amounts the balance
        // checks below add and subtract.
        BackendState.Bonus offered = state.offerBonus(me.id, 1, 20, 100, "2026-01-01T00:00:00", "2030-01-01T00:00:00");
        BackendState.Bonus active = state.addBonus(me.id, 1, 15, 60, "2026-01-01T00:00:00", "2030-01-01T00:00:00");

        MainActivity main = UserJourney.signIn("bona", "Secret-1");
        UserJourney.drawerItem(main, R.id.action_bonus);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("leftDrawer");
        // A one-element array because a lambda can only capture effectively final locals; it lets
        // the await body store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(UserJourney.await(() -> {
            list[0] = page.getView().findViewById(R.id.bonus_list);
            return list[0].getAdapter().getItemCount() == 2;
        }));
        String rows = UserJourney.texts(UserJourney.row(list[0], 0).itemView) + UserJourney.texts(UserJourney.row(list[0], 1).itemView);
        assertTrue(rows, rows.contains("[Bonus " + offered.id + "][New][20 EUR]") && rows.contains("[Bonus " + active.id + "][Active][15 EUR]"));
        UserJourney.screenshot(main, "job54_bonuses");

        UserJourney.row(list[0], 0).itemView.findViewById(R.id.button_activate).performClick();
        assertTrue(UserJourney.await(() -> offered.status == 2));
        // 15 from the bonus already active plus the 20 just activated gives 35.
        assertEquals(35, me.bonusBalance, 1e-9);

        View cancel = UserJourney.row(list[0], 1).itemView.findViewById(R.id.button_cancel);
        cancel.performClick();
        UserJourney.idle(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(UserJourney.texts(dialog.getWindow().getDecorView()).contains("[Do you want to cancel this bonus?]"));
        // The negative button declines; the active bonus still has status 2 afterwards, so
        // declining changed nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        UserJourney.idle(300);
        assertEquals(2, active.status);
        cancel.performClick();
        UserJourney.idle(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(UserJourney.await(() -> active.status == 4));
        // 35 minus the cancelled bonus's 15 leaves 20.
        assertEquals(20, me.bonusBalance, 1e-9);

        // The details show a 100 EUR target, the fourth argument given to the offered bonus, so
        // row 0 is the bonus activated earlier, now Active.
        UserJourney.row(list[0], 0).itemView.findViewById(R.id.see_more).performClick();
        UserJourney.idle(500);
        BonusDetailsFragment details = null;
        // Keeps the last BonusDetailsFragment found among the activity's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BonusDetailsFragment) details = (BonusDetailsFragment) f;
        }
        assertNotNull("details open", details);
        // Only the rows the bonus fills show, and the countdown names its units.
        String shown = UserJourney.texts(details.getView());
        // (?s) lets .* cross line breaks, and the counters match any digits because the countdown
        // keeps moving.
        assertTrue(shown, shown.contains("[Active][Text][Free bet][Turnover requirement: x5][0 EUR/100 EUR]")
                && shown.matches("(?s).*\\[\\d+\\]\\[Days\\]\\[\\d+\\]\\[Hours\\]\\[\\d+\\]\\[Min\\]\\[\\d+\\]\\[Sec\\].*") && !shown.contains("[Dates]"));
        UserJourney.screenshot(main, "job54_details");
    }

    /** The list web setting 39's default shows: labelled rows with the bonus's period and bet types, and its Cancel. */
    @Test
    public void defaultListRowsAndCancel() throws Exception {
        BackendState state = server.state();
        BackendState.Account me = state.addAccount("bonb", "Secret-1", 100);
        BackendState.Bonus first = state.addBonus(me.id, 1, 15, 60, "2026-01-01T00:00:00", "2030-01-01T00:00:00");
        BackendState.Bonus second = state.addBonus(me.id, 2, 25, 75, "2026-01-01T00:00:00", "2030-01-01T00:00:00");
        // Only the second bonus gets period, bet type and odd type set, so its row must differ
        // from the first's defaults: "Last 14 days", "Bonus only single", "Bonus min" against
        // "Last 30 days", single and express, and "Bonus total".
        second.period = 14;
        second.allowedBetType = 2;
        second.expressOddType = 2;

        MainActivity main = UserJourney.signIn("bonb", "Secret-1");
        UserJourney.drawerItem(main, R.id.action_bonus);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("leftDrawer").requireView().findViewById(R.id.recycler);
        assertTrue(UserJourney.await(() -> list.getAdapter().getItemCount() == 2));
        String rows = UserJourney.texts(UserJourney.row(list, 0).itemView) + UserJourney.texts(UserJourney.row(list, 1).itemView);
        assertTrue(rows, rows.contains("[Bonus amount][15.0][Period of time][Last 30 days]")
                && rows.contains("[Allowed bet type][Bonus only single and express]") && rows.contains("[Express odd type][Bonus total][Cancel]")
                && rows.contains("[Period of time][Last 14 days]") && rows.contains("[Allowed bet type][Bonus only single]")
                && rows.contains("[Express odd type][Bonus min][Cancel]"));
        UserJourney.screenshot(main, "job54_default_list");

        // No dialog is answered here: pressing the row action alone must bring status 4 and shrink
        // the list to one row.
        UserJourney.row(list, 1).itemView.findViewById(R.id.action_button).performClick();
        assertTrue(UserJourney.await(() -> second.status == 4 && list.getAdapter().getItemCount() == 1));
        // The first bonus keeps status 2, so the cancel reached only the row that was pressed.
        assertEquals(2, first.status);
    }
}
