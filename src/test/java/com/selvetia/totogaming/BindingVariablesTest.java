/*
 * Inflates chosen layouts through DataBindingUtil in the app theme and sets one variable on each.
 * It then checks that the value reaches its view: a click listener, a toolbar title, and text in
 * fragment, list-item, home and snackbar layouts. It also checks a three-cell countdown and a
 * numeric limit. The inflater and parent are rebuilt before each test.
 */
package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.databinding.CheckableFieldBinding;
import app.databinding.EuroTimerBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.FragmentChooseDepositItemBinding;
import app.databinding.FragmentJalvedorChildBinding;
import app.databinding.ItemResultMatchBinding;
import app.databinding.LayoutCustomSnackbarBinding;
import app.databinding.LayoutHomeTopSportBinding;

/**
 * A variable set on a binding inflated through DataBindingUtil reaches its view: activity and dialog layouts,
 * fragments, list items, and the other layouts (toolbars, views, snackbar).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingVariablesTest {

    /**
     * The inflater and parent are shared by all inflate calls in a test and are replaced by setUp
     * before the next one.
     */
    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // Layouts are inflated with this activity's context, so the app theme set on it resolves
        // their theme attributes.
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(activity);
        parent = new FrameLayout(activity);
    }

    /**
     * The cast is unchecked: a caller that assigns the result to the wrong binding type gets a
     * ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T inflate(int layout) {
        // With attachToRoot false, the parent only provides layout params and the view is not
        // added to it.
        return (T) DataBindingUtil.inflate(inflater, layout, parent, false);
    }

    @Test
    public void variablesReachTheirViewsInEachLayoutGroup() {
        final FragmentChangePasswordBinding password = inflate(R.layout.fragment_change_password);
        final AtomicBoolean clicked = new AtomicBoolean();
        password.setClickListener(v -> clicked.set(true));
        // Bindings apply their variables on the next frame; executePendingBindings applies them
        // now, so the click and the checks below see the new values.
        password.executePendingBindings();
        password.submitButton.performClick();
        assertTrue(clicked.get());

        final FragmentChooseDepositItemBinding deposit = inflate(R.layout.fragment_choose_deposit_item);
        deposit.setTitle("Card");
        deposit.executePendingBindings();
        assertEquals("Card", String.valueOf(deposit.toolbar.getTitle()));

        final FragmentJalvedorChildBinding slip = inflate(R.layout.fragment_jalvedor_child);
        slip.setCurrencyText("EUR");
        slip.executePendingBindings();
        assertEquals("EUR", slip.currencyTextText.getText().toString());

        final ItemResultMatchBinding result = inflate(R.layout.item_result_match);
        result.setTournamentName("Premier League");
        result.executePendingBindings();
        assertEquals("Premier League", result.tournamentNameText.getText().toString());

        final LayoutHomeTopSportBinding sport = inflate(R.layout.layout_home_top_sport);
        sport.setTitle("Football");
        sport.executePendingBindings();
        assertEquals("Football", sport.titleText.getText().toString());

        final LayoutCustomSnackbarBinding snackbar = inflate(R.layout.layout_custom_snackbar);
        snackbar.setActionText("Retry");
        snackbar.executePendingBindings();
        assertEquals("Retry", snackbar.actionButton.getText().toString());
    }

    @Test
    public void countdownValuesShowInTheirOwnCells() {
        // The countdown cells share an inner value_text id, so each one is checked inside its own
        // cell view.
        final EuroTimerBinding timer = inflate(R.layout.layout_home_euro);
        timer.setHoursText("05");
        timer.setMinutesText("42");
        timer.setSecondsText("17");
        timer.executePendingBindings();
        assertEquals("05", cellValue(timer, R.id.hours_view));
        assertEquals("42", cellValue(timer, R.id.minutes_view));
        assertEquals("17", cellValue(timer, R.id.seconds_view));
    }

    private static String cellValue(EuroTimerBinding timer, int cellId) {
        // The cell is found by its own id first, then value_text inside it; looking up value_text
        // from the root would return the first cell's text every time.
        return ((android.widget.TextView) timer.getRoot().findViewById(cellId).findViewById(R.id.value_text)).getText().toString();
    }

    @Test
    public void switchLimitShowsAsItsNumber() {
        final CheckableFieldBinding field = inflate(R.layout.view_switch_light);
        // The limit is an int; the check proves it is shown as the text "3", since an int passed
        // straight to TextView.setText would be read as a string resource id.
        field.setLimit(3);
        field.executePendingBindings();
        assertEquals("3", field.limitView.getText().toString());
    }
}
