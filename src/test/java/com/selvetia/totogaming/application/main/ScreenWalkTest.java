/*
 * One test walks the way in by touch: login, a wrong password and then the right one, the sign-in
 * options dialog, a match row and its details, each bottom tab, the Live and Prematches pages, and
 * the drawer with its profile page. look checks each page with ScreenCheck, adds the faults to one
 * list and writes a screenshot. tap checks that a touch at the control's centre reaches the
 * control, sends real down and up events, then runs the looper and draws frames so animations can
 * finish. Faults are asserted only at the end, so a run reports all of them together; setUp and
 * tearDown start and stop the feed session around each test.
 */
package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.ScreenCheck;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.betting.SportFeedSession;
import app.signin.FingerprintSignInFragment;

/**
 * The way in by touch on a phone of 360 by 740 dp: the login screen and its form (a wrong password first), the
 * sign-in options the start shows, a match's row, each bottom tab, the events pages, the drawer and a page of it.
 * Every tap is a touch at the control's centre; every page passes ScreenCheck (no control or text that the code
 * looks up at 0 px, off the screen, covered, lying on another, without word or picture, or in its background's
 * colour).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    private SportFeedSession session;
    /**
     * Gathers the faults of every page in the walk; JUnit makes a new instance for each test, so
     * the list starts empty.
     */
    private final List<String> faults = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        session = SportFeedSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    @Test
    public void everyControlOnTheWayInIsShownAndTakesATouch() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        look("login", auth.getWindow().getDecorView());
        tap(auth.findViewById(R.id.sign_in_button));
        look("login_form", auth.getWindow().getDecorView());
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText("kestrel");
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText("wrong");
        tap(auth.findViewById(R.id.button_login));
        // One second of looper rounds lets the login call come back before the form is checked.
        UserJourney.idle(1000);
        assertTrue("a wrong password keeps the form", auth.findViewById(R.id.button_login).isShown());
        look("login_wrong_password", auth.getWindow().getDecorView());
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText("Pass-4567");
        tap(auth.findViewById(R.id.button_login));
        MainActivity main = UserJourney.openMain(auth);
        // The feed starts once the main screen exists.
        SportFeedSession.openFeed();
        UserJourney.idle(1500);

        DialogFragment options = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(FingerprintSignInFragment.class.getName());
        assertNotNull("the start offers the sign-in options", options);
        look("signin_options", options.requireDialog().getWindow().getDecorView());
        tap(options.requireView().findViewById(R.id.tertiary_button));
        // The result is not asserted: if the row never shows, the tap below fails on a null
        // control.
        UserJourney.await(() -> withText(main.getWindow().getDecorView(), "Leeds") != null);
        look("events_home", main.getWindow().getDecorView());
        tap(withText(main.getWindow().getDecorView(), "Leeds"));
        assertTrue("the row opens the match", UserJourney.await(() -> SportFeedSession.fragment(main, MatchDetailsFragment.class) != null));
        look("match_details", SportFeedSession.fragment(main, MatchDetailsFragment.class).requireView());
        // Back closes the match details and returns to the list before the tabs are tapped.
        main.onBackPressed();
        UserJourney.idle(300);

        // Events comes last, so the Live and Prematches pages below are tapped on that tab.
        for (int tab : new int[]{R.id.action_favorites, R.id.action_jalvedor, R.id.action_deposit, R.id.action_e_sport, R.id.action_events}) {
            tap(main.findViewById(tab));
            look("tab_" + main.getResources().getResourceEntryName(tab), main.getWindow().getDecorView());
        }
        for (String page : new String[]{"Live", "Prematches"}) {
            tap(withText(main.getWindow().getDecorView(), page));
            UserJourney.idle(1000);
            look("events_" + page, main.getWindow().getDecorView());
        }
        // The drawer opens by a swipe from the edge, which the host does not drag: opened as the swipe ends.
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        UserJourney.idle(300);
        // Only the drawer is checked here, not the screen behind it.
        look("drawer", main.findViewById(R.id.navigation_view));
        tap(main.findViewById(R.id.navigation_view).findViewById(R.id.profile));
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertNotNull("the drawer's item opens its page", page);
        look("drawer_profile", page.requireView());

        // Comparing the joined list with an empty string makes the failure message print every
        // fault, one per line.
        assertEquals("faults on the way in", "", String.join("\n", faults));
    }

    /** Notes the page's faults and writes its picture under target/screenshots. */
    private void look(String name, View page) throws Exception {
        // Looks only after 300 ms of looper rounds, so what the last step started has settled.
        UserJourney.idle(300);
        for (String fault : ScreenCheck.faults(page)) {
            faults.add(name + ": " + fault);
        }
        UserJourney.screenshot(page.getRootView(), "walk_" + name);
    }

    /** A touch at the control's centre, as a finger gives it; the control must be shown and be what the touch reaches. */
    private static void tap(View control) throws InterruptedException {
        assertNotNull("no control to touch", control);
        // A hidden or 0 px control fails here, before any touch is sent.
        assertTrue(ScreenCheck.describe(control) + " is not shown", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View root = control.getRootView();
        View touched = ScreenCheck.target(root, (int) x, (int) y);
        // Climbs from the view the touch reaches up to the control; it fails when nothing takes
        // the touch, or when the climb reaches the root without meeting the control. A touch that
        // lands on the control itself skips the loop.
        for (View p = touched; p != control; p = (View) p.getParent()) {
            assertTrue("a touch on " + ScreenCheck.describe(control) + " lands on " + ScreenCheck.describe(touched),
                    p != null && p.getParent() instanceof View);
        }
        long now = SystemClock.uptimeMillis();
        // Down and up at one point 60 ms apart, with no meta keys, make a click and not a drag.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        UserJourney.idle(400);
        // What the touch sets moving (the drawer sliding shut) moves as the window draws frame by frame.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(frame);
        }
    }

    /** The clickable view that shows the text on the screen (the text itself or the row that holds it), or null. */
    private static View withText(View root, String text) {
        // Takes the first shown text that matches exactly, then climbs to its nearest clickable
        // ancestor; when none is clickable it ends at the window root.
        for (TextView t : SportFeedSession.find(root, TextView.class, new ArrayList<>())) {
            if (t.isShown() && t.getGlobalVisibleRect(new Rect()) && text.contentEquals(t.getText())) {
                View v = t;
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        return null;
    }
}
