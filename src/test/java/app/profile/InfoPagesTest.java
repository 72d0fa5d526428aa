/*
 * Signs in on a fresh back end, opens the FAQ from the drawer, and checks its URL, which is built
 * from the server URL, "pages/rules/", the session language and the page name. It then checks that
 * a mailto link is handed to another activity. Next it opens the information hub and the terms
 * page from it, and uses the toolbar back arrow to return. Each test starts its own back end and
 * stops it afterwards.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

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

import app.backnav.BackButtonFragment;
import app.betting.SessionState;
import backend.BackendServer;

/**
 * As a player runs it: the drawer's FAQ shows the rules page of the app's language and hands
 * an e-mail link to a mail app; the information hub's rows open their pages, whose toolbar back arrow returns to it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InfoPagesTest {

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
    public void rulesPagesAndInformationHub() throws Exception {
        server.state().addAccount("ines", "Secret-1", 100);
        MainActivity main = UserJourney.signIn("ines", "Secret-1");
        // The base rules URL ends with the session's current language and a slash, so each page
        // name is simply appended to it, such as "faq" or "terms-conditions".
        String rules = server.url() + "pages/rules/" + SessionState.getInstance().getLanguage() + "/";

        UserJourney.drawerItem(main, R.id.faq);
        WebView web = page(main).findViewById(R.id.web_view);
        assertEquals(rules + "faq", shadowOf(web).getLastLoadedUrl());
        // A true result means the WebView does not load the link itself; the client starts an
        // activity instead, which is read back on the next line.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@support-mail.example"));
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals("mailto:help@support-mail.example", mail.getDataString());

        UserJourney.drawerItem(main, R.id.action_information);
        View hub = page(main);
        assertTrue(UserJourney.texts(hub).contains("[FAQ]"));
        UserJourney.screenshot(main, "job64_information");
        hub.findViewById(R.id.terms).performClick();
        UserJourney.idle(300);
        // The terms page is not the drawer's tagged fragment, so it is looked up by the
        // full-screen container id.
        Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertEquals(rules + "terms-conditions", shadowOf((WebView) top.requireView().findViewById(R.id.web_view)).getLastLoadedUrl());
        UserJourney.screenshot(main, "job64_terms");
        // The toolbar's back arrow closes the page: the hub is on top again.
        Toolbar bar = top.requireView().findViewById(R.id.toolbar);
        // The toolbar's navigation button has no id to find it by, so every ImageButton child is
        // clicked; in this toolbar that is the back arrow.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        UserJourney.idle(300);
        // After going back, the fragment in the full-screen container must be a BackButtonFragment
        // again, which is the hub.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full) instanceof BackButtonFragment);
    }

    /**
     * Drawer pages live in the fragment tagged "leftDrawer"; requireView throws if that fragment's
     * view has not been created yet.
     */
    private static View page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("leftDrawer").requireView();
    }
}
