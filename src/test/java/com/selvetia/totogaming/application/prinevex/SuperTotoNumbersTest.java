/*
 * Exercises the Super Toto number dialog, PrineVexFragment, offered on the multi-bet page of a
 * two-pick slip. Each test first builds a BettorSession through twoPicksSlip, with the account's
 * sportLoto on and a minimum of 5, and tearDown closes it. One test checks that the offer button
 * appears only once the amount reaches the minimum. It then auto-picks numbers, reopens the dialog
 * to see the kept numbers, places the bet and reads the stored bet from the server. The other two
 * work on the dialog's view model and its slots layout, checking that a repeated auto-pick leaves
 * the earlier published list unchanged and that a number inserted at the front shifts the tapped
 * ones.
 */
package com.selvetia.totogaming.application.prinevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.obnetro.JalveDorState;
import app.prinevex.PrineVexFragment;
import backend.BackendState;
import jalvedor.ui.BonusBetFragment;

/** From the minimum amount on, the slip offers Super Toto; the auto-picked numbers go out with the bet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SuperTotoNumbersTest {

    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    @Test
    public void autoPickedNumbersAreSentWithTheBet() throws Exception {
        View multi = twoPicksSlip();
        View amount = multi.findViewById(R.id.amount_layout).findViewById(R.id.input);
        View superToto = multi.findViewById(R.id.info_button);

        // the mistake: below the minimum no Super Toto is offered
        BettorSession.type(amount, "3");
        assertFalse(superToto.isShown());
        // 10 clears the minimum of 5 set in twoPicksSlip, while the 3 typed before did not, so the
        // button now shows.
        BettorSession.type(amount, "10");
        assertTrue(superToto.isShown());
        Fragment dialog = openNumbers(superToto);
        // first_label starts the auto-pick; after second_button is pressed the dialog is expected
        // to be gone, checked by isAdded turning false.
        dialog.requireView().findViewById(R.id.first_label).performClick();
        UserJourney.idle(300);
        BettorSession.screenshot((DialogFragment) dialog, "job38_numbers");
        dialog.requireView().findViewById(R.id.second_button).performClick();
        UserJourney.idle(300);
        assertFalse(dialog.isAdded());
        // Opened again, the dialog shows the seven numbers kept for the bet in its slots.
        StringBuilder kept = new StringBuilder();
        // The kept numbers are read from the JalveDorState singleton and written in the bracketed
        // form texts uses, so the comparison checks both values and order.
        for (int n : JalveDorState.getInstance().getPrineVexNumbers()) {
            kept.append('[').append(n).append(']');
        }
        Fragment again = openNumbers(superToto);
        assertEquals(kept.toString(), UserJourney.texts(again.requireView().findViewById(R.id.selected_numbers_layout)));
        again.requireView().findViewById(R.id.first_button).performClick();
        UserJourney.idle(300);

        multi.findViewById(R.id.place_bet_button).performClick();
        session.placed(1);
        List<BackendState.Bet> bets = session.server.state().bets(session.account.id);
        assertEquals(1, bets.size());
        // The stored amount is a double compared with a tolerance of 1e-9 against the 10 typed
        // above.
        assertEquals(10, bets.get(0).amount, 1e-9);
        // A HashSet drops duplicates, so a size of 7 means seven distinct numbers went out with
        // the bet.
        assertEquals(7, new HashSet<>(bets.get(0).lotoNumbers).size());
    }

    /** A second auto-pick leaves the numbers published by the first one as they were drawn. */
    @Test
    public void secondAutoPickLeavesTheFirstDraw() throws Exception {
        Fragment dialog = openNumbers(superTotoOffered());
        // ViewModelProvider scoped to the dialog returns the PrineVexViewModel instance held for
        // that fragment, the same one its views use.
        PrineVexViewModel viewModel = new ViewModelProvider(dialog).get(PrineVexViewModel.class);
        dialog.requireView().findViewById(R.id.first_label).performClick();
        UserJourney.idle(300);
        List<Integer> first = viewModel.getDrawnNumbersLiveData().getValue();
        // A copy is taken because first is the very list object published; if the second pick
        // changed that list in place, first would no longer equal drawn.
        List<Integer> drawn = new ArrayList<>(first);
        dialog.requireView().findViewById(R.id.first_label).performClick();
        UserJourney.idle(300);
        assertEquals(drawn, first);
    }

    /** A number put in front of the tapped ones moves them along; each stays in a slot of its own. */
    @Test
    public void numberPutInFrontKeepsTheTappedOnes() throws Exception {
        Fragment dialog = openNumbers(superTotoOffered());
        View grid = dialog.requireView().findViewById(R.id.numbers_layout);
        PrineVexSelectedNumbersLayout slots = dialog.requireView().findViewById(R.id.selected_numbers_layout);
        ((ViewGroup) grid).getChildAt(0).performClick();
        ((ViewGroup) grid).getChildAt(1).performClick();
        // Grid cells 0 and 1 were tapped, shown as [1][2] in the expected text; inserting 9 at
        // slot 0 must push both one slot right, not overwrite them.
        slots.addNumberAt(9, 0);
        assertTrue(UserJourney.texts(slots), UserJourney.texts(slots).startsWith("[9][1][2]"));
    }

    /** The multi-bet page of a slip of two picks, for a player offered Super Toto from 5. */
    private View twoPicksSlip() throws Exception {
        // onScreen takes 100 and a callback that sets account fields before the screen is used:
        // sportLoto on and lotoOrderMinValue 5, the minimum the amount checks rely on.
        session = BettorSession.onScreen(100, s -> {
            s.account.sportLoto = true;
            s.account.lotoOrderMinValue = 5;
        });
        // One odd from each of two matches makes the two picks; the slip is then opened and its
        // BonusBetFragment page returned.
        session.odd(session.match, session.home);
        session.odd(session.second, session.secondAway);
        session.slip();
        return session.page(BonusBetFragment.class);
    }

    /** The slip of two picks at 10, where Super Toto is offered. */
    private View superTotoOffered() throws Exception {
        View multi = twoPicksSlip();
        // 10 is typed so the amount is above the minimum of 5 and the info button is shown.
        BettorSession.type(multi.findViewById(R.id.amount_layout).findViewById(R.id.input), "10");
        return multi.findViewById(R.id.info_button);
    }

    private Fragment openNumbers(View superToto) throws Exception {
        superToto.performClick();
        UserJourney.idle(300);
        // The dialog is looked up by its class name tag first; if no fragment has that tag, the
        // last PrineVexFragment among attached fragments is taken, and null comes back if there is
        // none.
        Fragment dialog = session.main.getSupportFragmentManager().findFragmentByTag(PrineVexFragment.class.getName());
        if (dialog == null) {
            for (Fragment f : session.main.getSupportFragmentManager().getFragments()) {
                dialog = f instanceof PrineVexFragment ? f : dialog;
            }
        }
        return dialog;
    }
}
