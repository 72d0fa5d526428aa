package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.AppPreferences;
import app.betting.SessionState;
import backend.BackendServer;

/**
 * As a player runs it: the drawer's promotions page from the back end, and the Euro promo
 * page whose login and register links open those sections of the login screen; the Kick and win and Sport and roll
 * pages' toolbars.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SportsPromoTest {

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
    public void promotionsAndEuroPromoLinks() throws Exception {
        // The flags are set before sign-in, so they are already in place when the main screen and
        // drawer start.
        server.setConfig("isGroupStagePromo", true);
        server.setConfig("isKickAndWin", true);
        server.setConfig("sportnRoll", true);
        server.state().addAccount("pia", "Secret-1", 100);
        MainActivity main = UserJourney.signIn("pia", "Secret-1");

        UserJourney.drawerItem(main, R.id.promotions);
        assertEquals(server.url() + "pages/rules/" + SessionState.getInstance().getLanguage() + "/promotions",
                shadowOf((WebView) page(main).findViewById(R.id.web_view)).getLastLoadedUrl());

        UserJourney.drawerItem(main, R.id.action_promo_euro);
        WebView web = page(main).findViewById(R.id.web_view);
        // Only the end of the URL is checked, so the host part is not fixed here; the query
        // carries the language ISO code from AppPreferences.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/Demos/PromoGroupStage?l=" + AppPreferences.getLanguageIsoCode()));
        UserJourney.screenshot(main, "job58_euro");
        // The page covers the main screen with its own background.
        assertTrue(page(main).getBackground() != null && page(main).isClickable());
        // The same client is reused for all three link checks below.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Clearing the queued started activities makes the next read return the intent started by
        // this link, not one left over from earlier navigation.
        shadowOf(main).clearNextStartedActivities();
        assertTrue(client.shouldOverrideUrlLoading(web, "sportsbook://register"));
        Intent register = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), register.getComponent().getClassName());
        // The default 0 makes a missing extra fail the check; the register link must ask for
        // section 2, and the login link below for section 1.
        assertEquals(2, register.getIntExtra("authSectionIdKey", 0));
        assertTrue(client.shouldOverrideUrlLoading(web, "sportsbook://login"));
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("authSectionIdKey", 0));
        // An ordinary https link is not intercepted, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://sport.operator.example/Demos/Rules"));

        // Kick and win, and Sport and roll: titled, with the back arrow, like the other web pages.
        UserJourney.drawerItem(main, R.id.action_kick_win);
        Toolbar bar = page(main).findViewById(R.id.toolbar);
        // contentEquals is used because getTitle returns a CharSequence, which may not be a
        // String.
        assertTrue("Kick and win".contentEquals(bar.getTitle()) && bar.getNavigationIcon() != null);
        UserJourney.screenshot(main, "job58_kick");
        UserJourney.drawerItem(main, R.id.action_sport_and_roll);
        assertEquals("Sport and roll", String.valueOf(((Toolbar) page(main).findViewById(R.id.toolbar)).getTitle()));
    }

    /**
     * Same lookup as in the other page tests: drawer pages live in the fragment tagged
     * "leftDrawer".
     */
    private static android.view.View page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("leftDrawer").requireView();
    }
}
