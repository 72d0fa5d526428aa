/*
 * Checks the identification flow that opens by itself after sign-in when the account's form code
 * (cupisForm) is 2. The hub shows with its third card hidden. The passport form gets a date from
 * the picker and an 11-digit tax number, which it flags, and the lookup button then fills the
 * stored number and enables Next. The backend is started per test; top reads the fragment on
 * screen and text sets a field and pauses so validation runs. At the end only the signed-in
 * account is identified and has its form code cleared.
 */
package com.selvetia.totogaming.application.authentication.phone;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ProfileFragment;
import backend.BackendServer;
import backend.BackendState;

/**
 * Drawer "Identification (CUPIS)": the cards of status 2, the passport form with an 11-digit INN, then
 * "Find my INN" and Next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CupisIdentificationTest {

    /**
     * The backend holding the accounts; a fresh one for each test.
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
    public void passportFormIdentifiesClient() throws Exception {
        BackendState.Account account = server.state().addAccount("pavel", "Secret-17", 50);
        account.cupisForm = 2;
        account.inn = "500100732259";
        // A second account with the same form code must still have 2 at the end, which shows the
        // reset to 0 touches only the signed-in account.
        BackendState.Account other = server.state().addAccount("olga", "Secret-71", 5);
        other.cupisForm = 2;
        // The CUPIS status asks for the passport form (2): the identification opens by itself after the sign-in.
        MainActivity main = UserJourney.signIn("pavel", "Secret-17");
        // The wait needs both the fragment and card_three gone, so the text check below sees only
        // the cards meant to show.
        assertTrue(await(() -> top(main) instanceof CupisIdentificationFragment
                && top(main).requireView().findViewById(R.id.card_three).getVisibility() == View.GONE));
        View hub = top(main).requireView();
        // The shown texts come back bracketed in screen order, so this pins the title, the button
        // and exactly the two visible cards.
        assertEquals("[Identification (CUPIS)][Identify][Passport][Service portal]", texts(hub));
        UserJourney.screenshot(main, "job17_cupis_cards");

        hub.findViewById(R.id.card_two).performClick();
        assertTrue(await(() -> top(main) instanceof CupisPassportFragment));
        View form = top(main).requireView();
        text(form, R.id.last_name_layout, "Sokolov");
        text(form, R.id.first_name_layout, "Pavel");
        text(form, R.id.second_last_name_layout, "Ivanovich");
        text(form, R.id.text_input_passport_id, "4511654321");
        form.findViewById(R.id.text_birth_date).performClick();
        // getLatestDialog returns the dialog shown last, here the picker opened by the birth-date
        // click; updateDate takes months counted from 0, so 10 is November.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1988, 10, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Eleven digits against the required twelve: the layout shows the twelve-character error
        // and Next stays disabled.
        CustomTextInputLayout inn = text(form, R.id.text_code, "50010073225");
        View next = form.findViewById(R.id.button_next);
        assertEquals("Enter 12 characters", String.valueOf(inn.getError()));
        assertFalse(next.isEnabled());

        // The lookup replaces the typed digits with the account's stored number; once it is there,
        // the error must be gone and Next enabled.
        form.findViewById(R.id.getInn).performClick();
        assertTrue(await(() -> "500100732259".equals(inn.getText())));
        assertEquals(null, inn.getError());
        assertTrue(next.isEnabled());
        UserJourney.screenshot(main, "job17_passport_form");
        // Next sends the number; the profile fragment replacing the form marks completion, then
        // the number is checked as stored and the form code as cleared.
        next.performClick();
        assertTrue(await(() -> top(main) instanceof ProfileFragment));
        assertEquals("500100732259", account.identifiedNumber);
        assertEquals(0, account.cupisForm);
        assertEquals(2, other.cupisForm);
    }

    /**
     * Sets the value through the layout's EditText and idles for 50 so the form's checks run
     * before the caller reads errors or enabled states. It returns the layout so the caller can
     * read its text and error later.
     */
    private static CustomTextInputLayout text(View form, int id, String value) throws InterruptedException {
        CustomTextInputLayout layout = form.findViewById(id);
        layout.getEditText().setText(value);
        UserJourney.idle(50);
        return layout;
    }

    /**
     * Returns the fragment now in content_holder_full, or null before one is added; the awaits use
     * instanceof, which is false on null, so an empty container just keeps waiting.
     */
    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
    }
}
