/*
 * Helpers that the bet and money tests run on a main screen opened by UserJourney. They find a
 * fragment in nested fragment managers, read its binding, open My bets on a tab and a bet's
 * details, find a list row by its text, pick from a choice dialog and save a dialog's screenshot.
 * myBets and details build on fragment, rowWith and UserJourney's polling, and fail the test when
 * a list does not fill within about 10 s. stakes puts fixed matches and odds into a BackendState
 * for those tests to bet on.
 */
package com.selvetia.totogaming.application;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.evtavio.DailyBetsFragment;
import com.selvetia.totogaming.application.evtavio.MonthsBetsFragment;
import com.selvetia.totogaming.application.evtavio.details.EvtaVioDetailFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.evtavio.EvtaVioFragment;

import backend.BackendState;

/** What the bet and money jobs' tests share: the screens shown in the main activity and a few bets to show. */
public final class MoneyScreens {

    private MoneyScreens() {
    }

    /** The last added fragment of that type with a view, in the activity or in any fragment's children. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Walks the manager's fragments in order, and each added fragment's children. A later match
     * overrides an earlier one, and a child's match overrides its parent's: with a matching
     * fragment A holding a matching child B, the result is B. Matches with no view are passed
     * over, and the result is null when none is found.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                found = type.cast(f);
            }
            // Only added fragments have a child manager worth searching.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                found = child;
            }
        }
        return found;
    }

    /** The data binding of a fragment's view. */
    public static <T extends ViewDataBinding> T binding(Fragment fragment) {
        // Throws when the fragment has no view; otherwise returns what DataBindingUtil finds bound
        // to that root view.
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** Lays the activity's window out at the screen's size. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Width and height come in pixels from the display metrics, so the window is measured at
        // the configured screen size.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /** My bets from the drawer, on its tab (0 open bets, 1 all bets): that tab's list once it holds count rows. */
    public static RecyclerView myBets(MainActivity main,
            int tab, int count) throws InterruptedException {
        UserJourney.drawerItem(main, R.id.action_my_bets);
        View page = fragment(main, EvtaVioFragment.class).requireView();
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // The tab's page gets 300 ms to build its list fragment before that fragment is looked up.
        UserJourney.idle(300);
        // Tab 0 is read from MonthsBetsFragment and any other tab from DailyBetsFragment.
        Fragment list = tab == 0 ? fragment(main, MonthsBetsFragment.class) : fragment(main, DailyBetsFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view_bet_history);
        // Waits for exactly count rows, so too many rows fails the test as surely as too few.
        assertTrue(UserJourney.await(() -> rows.getAdapter().getItemCount() == count));
        return rows;
    }

    /** Taps the bet's row of My bets and returns the list of its details once they are there. */
    public static RecyclerView details(MainActivity main, RecyclerView myBets, long betNumber) throws InterruptedException {
        // The row is matched by its shown text, so bet 17 is found by Bet № 17. Since contains
        // would also match Bet № 170, rows are scanned from the top and the first hit wins.
        rowWith(myBets, "Bet № " + betNumber).itemView.performClick();
        UserJourney.idle(500);
        RecyclerView rows = fragment(main, EvtaVioDetailFragment.class).requireView().findViewById(R.id.recycler_view);
        // Three or more items count as the details having loaded.
        assertTrue(UserJourney.await(() -> rows.getAdapter().getItemCount() > 2));
        return rows;
    }

    /** The shown row of the list whose texts hold text. */
    public static RecyclerView.ViewHolder rowWith(RecyclerView list,
            String text) {
        // Every position is scrolled to and laid out in turn, so rows off screen are checked too;
        // the cost grows with the list's length.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            RecyclerView.ViewHolder row = UserJourney.row(list, i);
            if (row != null && UserJourney.texts(row.itemView).contains(text)) {
                return row;
            }
        }
        // When no position matches, the test fails naming the text sought.
        throw new AssertionError("no row shows " + text);
    }

    /** Picks the item with that text in the single-choice dialog shown last. */
    public static void choose(String text) {
        // The latest dialog must be an AlertDialog with a list, or the cast or the list lookup
        // fails.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by their String.valueOf text, exactly and case-sensitively; the
            // first equal one is picked.
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // The click gets a fresh view from the adapter and the position as its id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    /** Draws a dialog's window into target/screenshots/name.png (UserJourney.screenshot draws the activity's). */
    public static void screenshot(Dialog dialog, String name) throws IOException {
        // Draws the same way as UserJourney.screenshot, with the same 1-pixel floor and white
        // ground, but from the dialog's own window.
        View root = dialog.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1),
                Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** Two upcoming matches with 1X2 odds: home win 2.0 and draw 3.1 in the first, away win 2.5 in the second. */
    public static BackendState.Stake[] stakes(BackendState state) {
        long sport = state.addSport("Football").id;
        // Sport, championship and tournament are chained through the ids each add returns.
        long tournament = state.addTournament(state.addChampionship(sport, "Spain").id, "La Liga").id;
        // The first match starts two hours from now (7,200,000 ms) and the second an hour later
        // (3,600,000 ms), so both are still upcoming while the test runs.
        long start = System.currentTimeMillis() + 7_200_000;
        BackendState.Match first = state.addMatch(tournament, "Sevilla", "Betis", start, false);
        BackendState.Match second = state.addMatch(tournament, "Girona", "Celta", start + 3_600_000, false);
        // Returned in this order: index 0 is the home win at 2.0, index 1 the draw at 3.1, index 2
        // the away win at 2.5.
        return new BackendState.Stake[]{state.addStake(first.id, 1, "1X2", "W1", 2.0),
                state.addStake(first.id, 1, "1X2", "X", 3.1), state.addStake(second.id, 1, "1X2", "W2", 2.5)};
    }
}
