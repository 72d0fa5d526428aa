/*
 * Base for binding-backed fragments that can act as pager pages and take part in
 * picture-in-picture. It supplies default page index and title values, a switch for the window's
 * keep-screen-on flag, and a broadcast that asks a picture-in-picture view to remove itself.
 * sendPipRemoval reads the shared PipStateManager singleton and sends at most one broadcast. The
 * base enterPipMode only sets the FragmentNavigator flag, and subclasses call it once they really
 * enter picture-in-picture.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.dialog2.BaseMvvmFragment;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.details.sections.liveinfo.PipStateManager;

public abstract class BasePipFragment<T extends ViewDataBinding> extends BaseMvvmFragment<T> {

    /**
     * Default position of this page in its pager; subclasses return their own index.
     */
    public int getPageIndex() {
        return 1;
    }

    /**
     * @return The string resource of the fragment's title, or 0.
     */
    public int getTitleRes() {
        return 0;
    }

    /**
     * Does nothing once the activity is gone or finishing, so it is harmless to call from teardown
     * callbacks such as onDestroyView.
     */
    protected void setKeepScreenOn(boolean keepScreenOn) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (keepScreenOn) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @SuppressLint("SwitchIntDef")
    public void sendPipRemoval(boolean needToRetrievePip) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        PipStateManager.PipState activeState = PipStateManager.getInstance().getActiveState();
        PipStateManager.PipState idleState = PipStateManager.getInstance().getIdleState();
        // The active state is checked before the idle state, so when both report active only the
        // live-info removal broadcast is sent; when neither does, nothing is sent.
        if (activeState.isActive()) {
            Intent intent = new Intent("action_live_info_pip_removal_receiver");
            intent.putExtra("need_to_retrieve_pip", needToRetrievePip);
            activity.sendBroadcast(intent);
        } else if (idleState.isActive()) {
            Intent intent = new Intent("action_live_tv_pip_removal_receiver");
            intent.putExtra("need_to_retrieve_pip", needToRetrievePip);
            activity.sendBroadcast(intent);
        }
    }

    public void enterPipMode(int mIndexPip, boolean pipBtnClicked) {
        // Marks the navigator as being in picture-in-picture; subclasses decide whether entry is
        // allowed and then call this.
        FragmentNavigator.isActive = true;
    }
}
