package com.selvetia.totogaming.application.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.xlivebet.sport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.betting.AppPreferences;

/** Job 3: choose the app language on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule(
            server -> server.setConfig("languages", List.of(language(1, "en", "English", true), language(2, "hy", "Armenian", false))));

    @Test
    public void pickedLanguageIsStoredWithItsId() {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View header = activity.findViewById(R.id.language_section);

        header.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        dialog.getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();

        assertEquals("hy", AppPreferences.getLanguageIsoCode());
        assertEquals(2, AppPreferences.getLanguageId());
        assertTrue(!dialog.isShowing());
    }

    private static Map<String, Object> language(int id, String iso, String name, boolean isDefault) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", id);
        m.put("Iso", iso);
        m.put("Name", name);
        m.put("IsDefault", isDefault);
        return m;
    }
}
