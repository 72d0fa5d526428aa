/*
 * Signs one account in, opens Profile from the drawer, then its password card, and works the
 * change-password form as a user would. The form's submit button is checked while the form is
 * empty, while the typed passwords differ, and once they agree. After submit the profile page
 * returns, and the backend records show that only the signed-in account's password changed.
 */
package com.selvetia.totogaming.application.myprofile.change.password;

import static com.selvetia.totogaming.application.authentication.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AccountScreens;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ui.ProfileFragment;
import backend.BackendServer;
import backend.BackendState;

/** Profile's change-password card: the empty form's button is off, a repeat that differs is flagged, then the password changes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangePasswordTest {

    /**
     * Set in setUp and stopped in tearDown.
     */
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
    public void changeFromProfile() throws Exception {
        BackendState.Account anna = server.state().addAccount("anna_f", "OldPass11", 40);
        // A second account with its own password; its password must still be unchanged at the end,
        // so the change reaches only the signed-in account.
        BackendState.Account boris = server.state().addAccount("boris_m", "Other1234", 40);

        MainActivity main = UserJourney.signIn("anna_f", "OldPass11");
        UserJourney.drawerItem(main, R.id.profile);
        // await polls until the profile page is the fragment on top.
        assertTrue(UserJourney.await(() -> top(main) instanceof ProfileFragment));
        top(main).requireView().findViewById(R.id.password).performClick();
        assertTrue(UserJourney.await(() -> top(main) instanceof ChangePasswordFragment));
        View form = top(main).requireView();
        // Empty form: submit starts disabled.
        assertFalse(form.findViewById(R.id.submit_button).isEnabled());

        type(form.findViewById(R.id.new_password), "OldPass11");
        type(form.findViewById(R.id.confirm_password), "NewPass22");
        // NewPass23 differs from NewPass22 only in its last digit, and the form must still reject
        // the pair.
        type(form.findViewById(R.id.current_password_layout), "NewPass23");
        type(form.findViewById(R.id.confirm_password), "NewPass22");
        // String.valueOf turns a null error into "null", so a missing error fails this equality
        // too.
        assertEquals("Passwords do not match", String.valueOf(((TextInputLayout) form.findViewById(R.id.current_password_layout)).getError()));
        assertFalse(form.findViewById(R.id.submit_button).isEnabled());
        AccountScreens.shot(main, "job12-change-password");
        // Typing the matching NewPass22 clears the mismatch, and only then does submit become
        // enabled.
        type(form.findViewById(R.id.current_password_layout), "NewPass22");
        assertTrue(form.findViewById(R.id.submit_button).isEnabled());
        form.findViewById(R.id.submit_button).performClick();

        assertTrue(UserJourney.await(() -> top(main) instanceof ProfileFragment));
        // The backend account objects are read directly; once the profile page is back, the new
        // password must already be stored.
        assertEquals("NewPass22", anna.password);
        assertEquals("Other1234", boris.password);
    }

    /**
     * Returns the fragment in the full-screen content holder, which is the page the user is
     * looking at.
     */
    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
    }
}
