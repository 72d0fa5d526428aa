package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.betting.SportTreeRepository;
import app.home.HomeFragment;
import app.obnetro.JalveDorManager;
import app.settings.QuickBetSettingsFragment;
import backend.BackendState;

/** Job 36: quick bet switched on in Settings with an amount; a tapped odd is then bet at once, the slip left as it was. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuickBetTest {

    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    private <T extends Fragment> T find(Class<T> type, List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(type, f.getChildFragmentManager().getFragments()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void quickBetPlacesTheSavedAmount() throws Exception {
        session = BettorSession.onScreen(100, null);
        UserJourney.drawerItem(session.main, R.id.action_settings);
        View row = withText(session.main.findViewById(R.id.content_holder_full), session.main.getString(R.string.title_settings_quick_bet));
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        UserJourney.idle(300);
        QuickBetSettingsFragment settings = find(QuickBetSettingsFragment.class, session.main.getSupportFragmentManager().getFragments());
        EditText amount = settings.requireView().findViewById(R.id.amount_input);
        // the amount can be typed once quick bet is on
        settings.requireView().findViewById(R.id.enable_switch).performClick();
        UserJourney.idle(200);
        // the mistake: letters are no amount, the saved one stays
        BettorSession.type(amount, "abc");
        amount.clearFocus();
        BettorSession.type(amount, "20");
        amount.clearFocus();
        session.main.onBackPressed();
        session.main.onBackPressed();
        UserJourney.idle(300);

        // an odd of the Home list, as its row hands it on
        Stake odd = null;
        for (Stake s : SportTreeRepository.getInstance().getMatch((int) session.second.id).getOriginalStakes()) {
            odd = s.getId() == session.secondAway.id ? s : odd;
        }
        find(HomeFragment.class, session.main.getSupportFragmentManager().getFragments()).onStakeChecked(null, odd, true);
        UserJourney.idle(500);
        UserJourney.screenshot(session.main, "job36_quick_bet");
        assertTrue(session.message().contains("[Quick bet][Bet placed]"));
        List<BackendState.Bet> bets = session.server.state().bets(session.account.id);
        assertEquals(1, bets.size());
        assertEquals(1, bets.get(0).betType);
        assertEquals(20, bets.get(0).amount, 1e-9);
        assertEquals(80, session.account.balance, 1e-9);
        assertTrue(JalveDorManager.getInstance().getStakeList().isEmpty());
    }

    private static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
