package com.selvetia.totogaming.application.aboutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.BackendSession;
import app.betting.AppPreferences;

/** Job 63: the about page loads the "what's new" notes of partner 14 in the app's language from the server. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseNotesTest {

    private BackendSession session;

    @Before
    public void setUp() throws Exception {
        session = BackendSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    @Test
    public void aboutPageLoadsTheReleaseNotes() throws Exception {
        session.server.state().addReleaseNote("xx", "Other language", "Not for this app");
        session.server.state().addReleaseNote(AppPreferences.getLanguageIsoCode(), "Faster bet slip", "Bets go out in one tap");
        AboutAppViewModel viewModel = new AboutAppViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadReleaseNotes(RuntimeEnvironment.getApplication());
        assertTrue(BackendSession.await(() -> viewModel.getReleaseNotes().getValue() != null));
        List<ReleaseNoteData> notes = viewModel.getReleaseNotes().getValue();
        assertEquals(1, notes.size());
        assertEquals("Faster bet slip", notes.get(0).getTitle());
    }
}
