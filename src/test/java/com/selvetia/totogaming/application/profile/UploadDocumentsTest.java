/*
 * Covers document upload from the profile: opening the list of document types, tapping one,
 * answering the file-picker intent as the system would, and checking the KYC documents the server
 * stored. Each test starts a backend with attachments allowed and two types, 7 and 8, then signs
 * in. The first test also checks that a cancelled pick sends nothing and that the profile later
 * shows the uploaded status. The second recreates MainActivity while the picker is open and hands
 * the result to the rebuilt activity, which must still upload under the tapped type.
 * openDocumentTypes, pickerIntent and top find the screens and the started intent.
 */
package com.selvetia.totogaming.application.profile;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.myprofile.attachdocument.AttachDocumentFragment;
import com.xlivebet.sport.R;

import java.io.ByteArrayInputStream;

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

/**
 * Profile -> "Attach documents" lists the partner's document types; a tapped type opens the file picker
 * (the host has none: the test hands back the picked file as the system would) and the file is uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UploadDocumentsTest {

    /**
     * Set in setUp and passed to UserJourney.stop in tearDown; each test seeds config, types and
     * account on it.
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
    public void pickedFileIsUploadedAsTappedType() throws Exception {
        // Types are seeded in the order 7 then 8, which gives rows 0 and 1 of the list, as the
        // text assertion below confirms.
        server.setConfig("isAllowAttachDocuments", true);
        server.state().addDocumentType(7, "Passport", true, true);
        server.state().addDocumentType(8, "Driving licence", true, true);
        BackendState.Account account = server.state().addAccount("olga", "Secret-18", 20);
        account.firstName = "Olga";
        account.lastName = "Lind";
        MainActivity main = UserJourney.signIn("olga", "Secret-18");
        RecyclerView list = openDocumentTypes(main);
        assertEquals("[Attach documents][Choose the type of the document to upload][Passport][Driving licence]",
                texts(top(main).requireView()));
        UserJourney.screenshot(main, "job18_document_types");

        // The picker left without a file: nothing is sent and no message shown; the types stay listed.
        UserJourney.row(list, 1).itemView.performClick();
        // The intent is found by polling started activities; receiveResult is given this same
        // intent so Robolectric can match the result to the pending request.
        Intent picker = pickerIntent(main);
        // RESULT_CANCELED with null data is how a picker closed without a choice answers.
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null);
        UserJourney.idle(200);
        // No stored documents and the list page still on top show the cancel sent nothing and
        // moved nowhere.
        assertEquals(0, server.state().kycDocuments(account.id).size());
        assertTrue(top(main) instanceof AttachDocumentFragment);
        assertFalse(texts(main.getWindow().getDecorView()).contains("The document"));

        UserJourney.row(list, 0).itemView.performClick();
        // The content URI is registered with the shadow content resolver so reading it yields four
        // bytes; it only has to match between the registration and the result intent.
        Uri file = Uri.parse("content://com.example.files/passport.jpg");
        shadowOf(main.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        shadowOf(main).receiveResult(pickerIntent(main), Activity.RESULT_OK, new Intent().setData(file));
        assertTrue(await(() -> server.state().kycDocuments(account.id).size() == 1));
        // 7 is Passport, row 0, tapped after the cancelled pick on row 1, so the upload carries
        // the type of the latest tap.
        assertEquals(7, server.state().kycDocuments(account.id).get(0).documentTypeId);
        assertTrue(await(() -> texts(main.getWindow().getDecorView()).contains("The document was uploaded")));
        // The profile, opened again once the message has gone, names the user and the status of the document.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        UserJourney.drawerItem(main, R.id.profile);
        // The card text joins the seeded first and last name with the document's status.
        assertTrue(await(() -> top(main) instanceof ProfileFragment && texts(top(main).requireView()).contains("[Olga Lind · Uploaded]")));
        UserJourney.screenshot(main, "job18_profile_status");
    }

    @Test
    public void filePickedAfterTheScreenTurnedIsUploadedAsTappedType() throws Exception {
        server.setConfig("isAllowAttachDocuments", true);
        server.state().addDocumentType(7, "Passport", true, true);
        server.state().addDocumentType(8, "Driving licence", true, true);
        BackendState.Account account = server.state().addAccount("olga", "Secret-18", 20);
        MainActivity main = UserJourney.signIn("olga", "Secret-18");
        // Favorites first: with the home page built, a turn of the main screen fails in its banner (not this job's).
        UserJourney.tab(main, R.id.action_favorites);
        RecyclerView list = openDocumentTypes(main);
        UserJourney.row(list, 1).itemView.performClick();
        Intent picker = pickerIntent(main);

        // The device turns while the picker is open; the file comes back to the rebuilt screen.
        main.recreate();
        UserJourney.idle(500);
        // The result goes to the instance UserJourney.rebuilt returns, while picker is the intent
        // captured from the activity before the turn.
        MainActivity turned = UserJourney.rebuilt(main);
        assertNotNull(turned);
        Uri file = Uri.parse("content://com.example.files/licence.jpg");
        shadowOf(turned.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(turned).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        assertTrue(await(() -> server.state().kycDocuments(account.id).size() == 1));
        // 8 is Driving licence on row 1, so the tapped type outlived the recreation.
        assertEquals(8, server.state().kycDocuments(account.id).get(0).documentTypeId);
    }

    /** Profile from the drawer, then its personal card: the list of document types. */
    private static RecyclerView openDocumentTypes(MainActivity main) throws InterruptedException {
        // Each step waits for the expected fragment in content_holder_full before touching it, and
        // row 1 must be bound before returning, since the tests tap rows 0 and 1.
        UserJourney.drawerItem(main, R.id.profile);
        assertTrue(await(() -> top(main) instanceof ProfileFragment));
        UserJourney.idle(200);
        top(main).requireView().findViewById(R.id.personal_card).performClick();
        assertTrue(await(() -> top(main) instanceof AttachDocumentFragment));
        RecyclerView list = top(main).requireView().findViewById(R.id.documents_list);
        assertTrue(await(() -> UserJourney.row(list, 1) != null));
        return list;
    }

    private static Intent pickerIntent(MainActivity main) throws InterruptedException {
        // Polls up to 40 rounds of idle(50), skipping started intents whose action is not
        // ACTION_GET_CONTENT; if none turns up, the test fails with an AssertionError.
        for (int i = 0; i < 40; i++) {
            UserJourney.idle(50);
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && Intent.ACTION_GET_CONTENT.equals(next.getAction())) {
                return next;
            }
        }
        throw new AssertionError("the file picker did not open");
    }

    private static Fragment top(MainActivity main) {
        // The fragment in content_holder_full, where the profile and document list pages are
        // checked.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
    }
}
