package com.selvetia.totogaming.application.authentication.registration;

import static com.selvetia.totogaming.application.authentication.AccountScreens.top;
import static com.selvetia.totogaming.application.authentication.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AccountScreens;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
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

import app.betting.SessionState;
import app.util.FragmentNavigator;
import backend.BackendServer;
import backend.BackendState;

/**
 * The login form's own "Registration" opens the form this build registers with (registration_only_with_phone:
 * the phone, then the details); an e-mail another account holds is refused; the new account is created and
 * signed in. The full and quick forms, which AuthenticationFragment.showRegistration opens when that flag (and for
 * the quick form the four registration_show_* name, country and birth-date flags) is off, are opened with its own
 * call and filled through their views: a short password and a differing repeat are caught, a phone another account
 * holds is refused on the phone field, the new account is created, signed in and sends its bank details. The lists
 * the full form loads as it opens show their failure when the server is gone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegistrationTest {

    /** The full and quick forms' text fields (fragment_registration), those the form shows being checked. */
    private static final int[] FIELDS = {R.id.first_name_layout, R.id.last_name_layout, R.id.birth_date_layout,
            R.id.country_layout, R.id.currency_layout, R.id.phone_layout, R.id.password_layout,
            R.id.confirm_password_layout, R.id.promo_code_layout};

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
        server.state().addAccount("vera", "Other-123", 0).email = "vera@example.com";
        server.state().addAccount("+37477123456", "Held-Pass1", 0).mobile = "+37477123456";
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void loginFormRegistrationCreatesTheAccount() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        UserJourney.idle(100);
        View register = auth.findViewById(R.id.register_section).findViewById(R.id.button);
        assertEquals("Registration", String.valueOf(((TextView) register).getText()));
        register.performClick();
        UserJourney.idle(100);

        View phone = AccountScreens.top(auth, R.id.container_login).requireView();
        type(phone.findViewById(R.id.phone_input), "9123400077");
        View form = AccountScreens.submitPhone(auth, phone);
        AccountScreens.fillRegistration(form, server.state().lastCode("+3749123400077"), "vera@example.com", "ivo_7",
                "Ivo-Pass77", 1988, 2, 3);
        type(form.findViewById(R.id.text_input_repeat_password), "Ivo-Pass77");
        UserJourney.idle(100);
        form.findViewById(R.id.submit_button).performClick();
        // The e-mail belongs to another account: the server refuses it and the form stays.
        assertTrue(AccountScreens.awaitShown(auth, "This email is already registered"));
        assertNull(server.state().account("+3749123400077"));
        AccountScreens.shot(auth, "job07-registration-mistake");
        AccountScreens.dismissDialog();

        type(form.findViewById(R.id.text_email), "ivo@example.com");
        form.findViewById(R.id.submit_button).performClick();

        MainActivity main = UserJourney.openMain(auth);
        BackendState.Account made = server.state().account("+3749123400077");
        assertNotNull(made);
        assertEquals("ivo@example.com", made.email);
        assertEquals(1, server.state().sessions(made).size());
        assertEquals("+3749123400077", SessionState.getInstance().getUserData().getUsername());
        UserJourney.screenshot(main, "job07-registered");
    }

    @Test
    public void fullFormCreatesTheAccount() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        // AuthenticationFragment.showRegistration's own call when registration_only_with_phone is off.
        FragmentNavigator.addFragment(FullRegistrationFragment.newInstance(), auth.getSupportFragmentManager(),
                R.id.container_login, true);
        UserJourney.idle(100);
        View form = top(auth, R.id.container_login).requireView();
        type(form.findViewById(R.id.first_name_layout), "Aram");
        type(form.findViewById(R.id.last_name_layout), "Vardanyan");
        AccountScreens.edit(form.findViewById(R.id.birth_date_layout)).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 3, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pick(auth, form.findViewById(R.id.country_layout), "Armenia");
        pick(auth, form.findViewById(R.id.currency_layout), "USD");
        type(form.findViewById(R.id.promo_code_layout), "aram_2024");
        // The country field shows the country's name (not its dial code), the date as picked.
        assertEquals("Armenia 12.04.1990", text(form, R.id.country_layout) + " " + text(form, R.id.birth_date_layout));

        register(auth, form, "Vard-Pass42", "77654321", "job07-full-filled");
        BackendState.Account made = server.state().account("+37477654321");
        String[] country = server.state().registrationCountries.get(made.countryId);
        assertEquals("Aram Vardanyan USD 1990-04-12T00:00:00 aram_2024 Armenia", made.firstName + " " + made.lastName
                + " " + made.currency + " " + made.birthDate + " " + made.promoCode + " " + (country == null ? null : country[0]));
    }

    @Test
    public void quickFormCreatesTheAccount() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        // AuthenticationFragment.showRegistration's own call when the four registration_show_* flags are off.
        FragmentNavigator.addFragment(QuickRegistrationFragment.newInstance(true), auth.getSupportFragmentManager(),
                R.id.container_login, true);
        UserJourney.idle(100);
        View form = top(auth, R.id.container_login).requireView();
        pick(auth, form.findViewById(R.id.currency_layout), "EUR");

        register(auth, form, "Nare-Quick9", "99887766", "job07-quick-filled");
        BackendState.Account made = server.state().account("+37499887766");
        assertEquals("+37499887766 EUR", made.login + " " + made.currency);
    }

    @Test
    public void clearedCountrySearchShowsEveryCountryAgain() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        FragmentNavigator.addFragment(FullRegistrationFragment.newInstance(), auth.getSupportFragmentManager(),
                R.id.container_login, true);
        UserJourney.idle(100);
        AccountScreens.edit(top(auth, R.id.container_login).requireView().findViewById(R.id.country_layout)).performClick();
        UserJourney.idle(200);
        View picker = top(auth, R.id.container_login).requireView();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        SearchView search = picker.findViewById(R.id.search_view);
        assertTrue(UserJourney.await(() -> list.getAdapter().getItemCount() == 2));
        search.setIconified(false);
        search.setQuery("Geo", true);
        UserJourney.idle(200);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(UserJourney.texts(UserJourney.row(list, 0).itemView).contains("Georgia"));
        // The user deletes the search text: both countries show again.
        search.setQuery("", false);
        UserJourney.idle(200);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void failedListsOfTheFormAreShown() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        server.shutdown();
        // The form asks for its countries, document types and banks as it opens; the server is gone.
        FragmentNavigator.addFragment(FullRegistrationFragment.newInstance(), auth.getSupportFragmentManager(),
                R.id.container_login, true);
        assertTrue(AccountScreens.awaitShown(auth, "Failed to connect"));
        AccountScreens.shot(auth, "job07-registration-lists-failed");
    }

    /**
     * Types the held phone and the password with two mistakes the form checks (too short; a repeat that differs),
     * looks at the filled form, submits it (the stand-in refuses the phone: its message shows on the phone field),
     * then the new phone: the main screen opens signed in and the new account's bank details are saved.
     */
    private void register(AuthenticationActivity auth, View form, String password, String phone, String shot)
            throws Exception {
        View submit = form.findViewById(R.id.submit_button);
        type(form.findViewById(R.id.phone_layout), "77123456");
        type(form.findViewById(R.id.password_layout), "Pass-6");
        type(form.findViewById(R.id.confirm_password_layout), "Pass-6");
        assertEquals(auth.getString(R.string.error_password), error(form, R.id.password_layout));
        assertFalse(submit.isEnabled());
        type(form.findViewById(R.id.password_layout), password);
        type(form.findViewById(R.id.confirm_password_layout), password + "0");
        assertEquals(auth.getString(R.string.error_change_password_not_matches), error(form, R.id.confirm_password_layout));
        assertFalse(submit.isEnabled());
        type(form.findViewById(R.id.confirm_password_layout), password);
        assertTrue(submit.isEnabled());

        // Laid out as a form: a page background, the toolbar first, hinted fields, the button last, passwords hidden.
        assertNotNull("the form has no page background", form.getBackground());
        for (int id : FIELDS) {
            CustomTextInputLayout field = form.findViewById(id);
            if (!field.isShown()) continue;
            String name = form.getResources().getResourceEntryName(id);
            assertFalse(name + " has no hint", TextUtils.isEmpty(field.getHint()));
            assertTrue(name + " not below the toolbar", y(form.findViewById(R.id.toolbar)) < y(field));
            assertTrue(name + " not above the button", y(field) < y(submit));
        }
        for (int id : new int[]{R.id.password_layout, R.id.confirm_password_layout}) {
            int type = ((CustomTextInputLayout) form.findViewById(id)).getEditText().getInputType();
            assertEquals("a password shows in clear", InputType.TYPE_TEXT_VARIATION_PASSWORD, type & InputType.TYPE_MASK_VARIATION);
        }
        AccountScreens.shot(auth, shot);

        submit.performClick();
        assertTrue("the held phone's refusal shows nothing",
                UserJourney.await(() -> "The user already exists".equals(error(form, R.id.phone_layout))));
        assertSame(form, top(auth, R.id.container_login).requireView());
        type(form.findViewById(R.id.phone_layout), phone);
        submit.performClick();

        UserJourney.openMain(auth);
        BackendState.Account made = server.state().account("+374" + phone);
        assertEquals("+374" + phone, SessionState.getInstance().getUserData().getUsername());
        assertEquals(password, made.password);
        // Client/AddClientBankInfo goes once the new user is stored (sent before, it could go without its token: 401).
        assertTrue(UserJourney.await(() -> made.bankInfo.containsKey("BankId")));
    }

    /** Taps the picker field, waits for the SelectionFragment list's rows and taps the one that shows the text. */
    private static void pick(AuthenticationActivity auth, View field, String text) throws InterruptedException {
        AccountScreens.edit(field).performClick();
        UserJourney.idle(200);
        RecyclerView list = top(auth, R.id.container_login).requireView().findViewById(R.id.recycler_view);
        assertTrue("no rows in the picker of " + text, UserJourney.await(() -> list.getAdapter().getItemCount() > 0));
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = UserJourney.row(list, i);
            rows.append(UserJourney.texts(row.itemView));
            if (UserJourney.texts(row.itemView).contains(text)) {
                row.itemView.performClick();
                UserJourney.idle(200);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + rows);
    }

    private static String text(View form, int id) {
        return ((CustomTextInputLayout) form.findViewById(id)).getText();
    }

    private static String error(View form, int id) {
        CharSequence error = ((CustomTextInputLayout) form.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
