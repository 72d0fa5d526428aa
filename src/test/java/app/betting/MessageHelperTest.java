/*
 * A Robolectric test that builds a plain AppCompat activity with the app's theme and checks that a
 * status 0 result appears as a toast carrying the code's string.
 */
package app.betting;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.xlivebet.sport.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.ApiResult;

/**
 * MessageHelper's status 0 is a toast of the code's text (the message bar of status 8 is read on the
 * screens, e.g. the bet slip's tests).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHelperTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, because AppCompat views need an AppCompat theme while the
        // activity is created.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        // The snackbar flag is static; resetting it stops a message left open by an earlier test
        // from holding this one back.
        MessageHelper.setShowingSnackbar(false);
    }

    /** LeaderBoardFragment.showNotIncludedMessage: status 0 toasts the code's string. */
    @Test
    public void statusZeroToastsTheCodeText() {
        MessageHelper.showMessage(activity, ApiResult.newBuilder().setStatus(0).setCode(R.string.me_not_included_in_tournament).build());
        assertEquals(activity.getString(R.string.me_not_included_in_tournament), ShadowToast.getTextOfLatestToast());
    }
}
