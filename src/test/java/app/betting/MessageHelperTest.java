package app.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * MessageHelper shows each ApiResult field where the callers put it: the status picks the kind of
 * message, the code is the text resource, the count the title resource, the text the plain message.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHelperTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        MessageHelper.setShowingSnackbar(false);
    }

    /** LeaderBoardFragment.showNotIncludedMessage: status 0 toasts the code's string. */
    @Test
    public void statusZeroToastsTheCodeText() {
        MessageHelper.showMessage(activity, ApiResult.newBuilder().setStatus(0).setCode(R.string.me_not_included_in_tournament).build());
        assertEquals(activity.getString(R.string.me_not_included_in_tournament), ShadowToast.getTextOfLatestToast());
    }

    /** CreateNewPasswordViewModel's failure: status 8 shows the count as title and the text as message. */
    @Test
    public void statusEightSnackbarShowsTitleAndServerText() {
        MessageHelper.showMessage(activity, ApiResult.newBuilder()
                .setCount(R.string.title_choose_username)
                .setText("Password too short")
                .setStatus(8)
                .build());
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        assertNotNull(findText(root, activity.getString(R.string.title_choose_username)));
        assertNotNull(findText(root, "Password too short"));
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
