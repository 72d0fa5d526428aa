/*
 * Opens the INN identification form from the drawer of a signed-in session. It types into the
 * first name and clears it so the empty-field error shows and Identify stays disabled, then fills
 * the name and taps the title, which looks up the tax number. The backend holds two accounts with
 * stored numbers. After Identify only the signed-in one must be identified, with status 3 and the
 * birth date in the server's format.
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

import backend.BackendServer;
import backend.BackendState;

/** Drawer "Identify", the INN form with a name left empty, "Find my INN", then Identify. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InnIdentificationTest {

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
    public void innFoundAndSentIdentifiesClient() throws Exception {
        BackendState.Account account = server.state().addAccount("irina", "Secret-16", 50);
        account.inn = "500100732259";
        BackendState.Account other = server.state().addAccount("oleg", "Secret-61", 5);
        // The second account has a different stored number and must end with no identified number,
        // so the lookup and the identification are tied to the signed-in account.
        other.inn = "771234567890";
        MainActivity main = UserJourney.signIn("irina", "Secret-16");
        UserJourney.drawerItem(main, R.id.identification);
        assertTrue(await(() -> top(main) instanceof InnIdentificationFragment));
        View form = top(main).requireView();
        CustomTextInputLayout first = form.findViewById(R.id.first_name_layout);
        CustomTextInputLayout number = form.findViewById(R.id.text_code);
        View identify = form.findViewById(R.id.button);

        // Typing a letter and then clearing it leaves the field edited but empty, the state whose
        // error the test reads after the other fields are filled.
        first.getEditText().setText("I");
        first.getEditText().setText("");
        ((CustomTextInputLayout) form.findViewById(R.id.last_name_layout)).getEditText().setText("Orlova");
        ((CustomTextInputLayout) form.findViewById(R.id.sixth_layout)).getEditText().setText("4510123456");
        // fourth_layout opens the birth-date picker; month 3 is April because DatePicker months
        // start at 0, which is why the shown and stored dates below carry 04.
        form.findViewById(R.id.fourth_layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 3, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the form's checks run after the date is set, before the first name's error
        // and the Identify state are read.
        UserJourney.idle(100);
        assertEquals(main.getString(R.string.error_field_empty), String.valueOf(first.getError()));
        assertFalse(identify.isEnabled());

        first.getEditText().setText("Irina");
        // Tapping title_text is what triggers the lookup here; the wait ends when text_code holds
        // the account's stored number.
        form.findViewById(R.id.title_text).performClick();
        assertTrue(await(() -> "500100732259".equals(number.getText())));
        assertEquals(null, first.getError());
        String shown = texts(form);
        // The whole shown text is the assertion message, so a failure prints what the form
        // displayed: the name, the picked date as day.month.year and the INN label.
        assertTrue(shown, shown.contains("[Irina]") && shown.contains("[02.04.1990]") && shown.contains("[INN]"));
        UserJourney.screenshot(main, "job16_inn_form");

        assertTrue(identify.isEnabled());
        identify.performClick();
        // Completion is only that the INN fragment has left the container; which fragment replaces
        // it is not checked.
        assertTrue(await(() -> !(top(main) instanceof InnIdentificationFragment)));
        assertEquals("500100732259", account.identifiedNumber);
        assertEquals(3, account.identificationStatus);
        assertEquals("1990-04-02T00:00:00", account.birthDate);
        assertEquals(null, other.identifiedNumber);
    }

    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
    }
}
