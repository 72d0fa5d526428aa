/*
 * Builds the login screen from the splash with three languages configured on the server, then
 * opens the language dialog twice. Cancelling it keeps Srpski and sr, while picking the first item
 * switches to English, with iso en and id 1. The controller is kept so the screen can be read
 * after each change.
 */
package com.selvetia.totogaming.application.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

import app.betting.AppPreferences;
import backend.BackendServer;

/** The login screen's language button; a cancelled choice changes nothing, a picked one is kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LanguageTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
        // Three languages in this order; the test expects item 0 of the dialog to be English, with
        // id 1 and iso en.
        server.setConfig("languages", List.of(Map.of("Id", 1, "Iso", "en", "Name", "English", "IsDefault", true),
                Map.of("Id", 2, "Iso", "sr", "Name", "Srpski", "IsDefault", false),
                Map.of("Id", 3, "Iso", "hy", "Name", "Armenian", "IsDefault", false)));
    }

    @After
    public void tearDown() throws Exception {
        // Puts sr back after the test switched the preference to en.
        AppPreferences.setLanguageIsoCode("sr");
        UserJourney.stop(server);
    }

    @Test
    public void pickedLanguageIsKept() throws Exception {
        // Built by hand rather than through openLogin, so the controller stays at hand.
        ActivityController<AuthenticationActivity> login = Robolectric.buildActivity(AuthenticationActivity.class,
                UserJourney.nextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get())).setup().visible();
        ShadowLooper.idleMainLooper();
        assertEquals("Srpski", label(login.get()).getText().toString());

        label(login.get()).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Three items, one per configured language.
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        // Cancel, not a pick: neither the stored language nor the label may change.
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertEquals("sr", AppPreferences.getLanguageIsoCode());
        assertEquals("Srpski", label(login.get()).getText().toString());

        label(login.get()).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 serves as both position and id; the child view is taken from the list as
        // shown.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(0), 0, 0);
        UserJourney.idle(300);
        assertEquals("en", AppPreferences.getLanguageIsoCode());
        assertEquals(1, AppPreferences.getLanguageId());
        // The label is polled, since it may update after the choice is saved.
        assertTrue(UserJourney.await(() -> "English".equals(label(login.get()).getText().toString())));
        AccountScreens.shot(login.get(), "job03-language");
    }

    private static TextView label(Activity activity) {
        // The search starts from the language section, so the button found is the one inside it.
        return activity.findViewById(R.id.language_section).findViewById(R.id.button);
    }
}
