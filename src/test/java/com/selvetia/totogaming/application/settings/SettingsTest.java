package com.selvetia.totogaming.application.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import items.SettingsItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.betting.SessionState;

/** Job 62: each setting is stored and the list is rebuilt from the stored values; guests see fewer rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SettingsViewModel viewModel = new SettingsViewModel(app);

    @After
    public void tearDown() {
        SessionState.getInstance().setGuestMode(app, 0);
    }

    @Test
    public void changesAreStoredAndShownInTheRebuiltList() {
        SessionState.getInstance().setGuestMode(app, 1);
        viewModel.onOddFormatSelected(app, option(2));
        assertEquals(2, SessionState.getInstance().getOddFormat());
        assertEquals(app.getString(R.string.odd_settings_american), row(1).getSubtitle());

        viewModel.saveFavoriteBets(app, Arrays.asList("5", "20", "50"));
        // A value that is not a number keeps the stored amount at its place.
        viewModel.saveFavoriteBets(app, Arrays.asList("7", "abc", "60"));
        assertEquals("7, 20, 60", row(3).getSubtitle());

        viewModel.onLanguageSelected(app, option(30));
        assertEquals(app.getString(R.string.reminder_30_minutes_before), row(8).getSubtitle());
    }

    @Test
    public void guestsSeeNoQuickBetOrSavePassword() {
        SessionState.getInstance().setGuestMode(app, 0);
        viewModel.refresh(app);
        List<Integer> types = types();
        assertFalse(types.contains(2));
        assertFalse(types.contains(7));
        assertTrue(types.containsAll(Arrays.asList(0, 1, 3, 8, 4)));
    }

    private static SettingsOption option(int id) {
        SettingsOption option = new SettingsOption("", "", 1);
        option.setId(id);
        return option;
    }

    private SettingsItem<?> row(int type) {
        ShadowLooper.idleMainLooper();
        for (SettingsItem<?> item : viewModel.getItems().getValue()) {
            if (item.getType() == type) {
                return item;
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    private List<Integer> types() {
        ShadowLooper.idleMainLooper();
        List<Integer> types = new ArrayList<>();
        for (SettingsItem<?> item : viewModel.getItems().getValue()) {
            types.add(item.getType());
        }
        return types;
    }
}
