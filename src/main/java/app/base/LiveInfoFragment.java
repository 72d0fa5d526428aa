/*
 * A live-info tab that shows the current match's live view and can move it into a separate
 * picture-in-picture activity. Before starting LiveInfoPipActivity it stores a LiveInfoState in
 * AccountStore, and that activity reads its setup from there. While the view exists and the tab is
 * visible, a local broadcast receiver listens for picture-in-picture mode changes. Each change
 * swaps the live view for a placeholder stub that can close the floating window, or swaps it back.
 * The root height is cached after the first layout and used as the window height, and the optional
 * liveInfoController is told index 0 whenever a mode change arrives.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoPipActivity;
import com.selvetia.totogaming.application.details.sections.liveinfo.PipStateManager;
import com.xlivebet.sport.R;

import app.account.AccountStore;
import app.betting.SportTreeRepository;
import app.databinding.ClickableBinding;
import app.databinding.MatchDetailsLiveBinding;
import app.liveinfo.LiveInfoBaseFragment;
import app.liveinfo.LiveInfoCallback;
import app.liveinfo.LiveInfoState;
import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util2.IntCallback;

public final class LiveInfoFragment extends LiveInfoBaseFragment<MatchDetailsLiveBinding>
        implements LiveInfoCallback {

    /**
     * A single receiver instance is used, so unregisterPipReceiver removes exactly the object that
     * registerPipReceiver added.
     */
    @NonNull
    private final BroadcastReceiver pipStateReceiver = new PipStateReceiver();
    /**
     * Optional listener that is told index 0 when the stub is shown or a mode broadcast arrives;
     * it is cleared in onDestroy.
     */
    private IntCallback liveInfoController;
    /**
     * Root height captured after the first layout. It stays 0 until then, and in that case
     * enterPipMode measures the root directly.
     */
    private int pipHeight;

    public void setLiveInfoController(IntCallback liveInfoController) {
        this.liveInfoController = liveInfoController;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MatchDetailsLiveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        liveInfoController = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The receiver's handler touches binding views, so it is removed together with the view;
        // clearing keep-screen-on undoes the flag set while the tab was visible.
        unregisterPipReceiver(getContext());
        setKeepScreenOn(false);
        super.onDestroyView();
    }

    @Override
    public void onLiveInfoChanged() {
        // A live-info change is passed as index 2, which passes the entry gate in enterPipMode
        // without a button press.
        enterPipMode(2, false);
    }

    @Override
    public int getPageIndex() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.tab_live_info;
    }

    @Override
    public void enterPipMode(int mIndexPip, boolean pipBtnClicked) {
        // Proceeds on a button press, on index 2, or on index 1 only when the active state is
        // paused on tab 0. For example, index 1 with a paused state on tab 3 does nothing.
        if (pipBtnClicked || mIndexPip == 2 || (mIndexPip == 1 &&
                PipStateManager.getInstance().getActiveState().isPaused()
                && PipStateManager.getInstance().getActiveState().getTabIndex() == 0)) {
            FragmentActivity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Below API 26 the request does nothing at all.
            if (DeviceUtils.isApi26OrAbove()) {
                if (DeviceUtils.isPictureInPictureAllowed(activity)) {
                    super.enterPipMode(mIndexPip, pipBtnClicked);
                    // The PiP activity reads this state from AccountStore, so it must be stored
                    // before the start call. Width and height travel in the minute and period
                    // fields, and the request index in count.
                    LiveInfoState liveInfoState = new LiveInfoState();
                    liveInfoState.setKey(title);
                    liveInfoState.setMatch(match);
                    liveInfoState.setLabel(liveInfoUrl);

                    int pipWidth = binding.rootLayout.getWidth();
                    // Example: if the cached height is still 0 because layout has not run, the
                    // current root height is used instead.
                    int pipHeight = this.pipHeight <= 0 ? binding.rootLayout.getHeight() : this.pipHeight;
                    liveInfoState.setMinute(pipWidth);
                    liveInfoState.setPeriod(pipHeight);
                    liveInfoState.setCount(mIndexPip);
                    AccountStore.getInstance().setPaymentDetails(liveInfoState);
                    LiveInfoPipActivity.start(getContext());
                    // An automatic index-1 request clears the paused flag, so the same state no
                    // longer satisfies the gate on the next index-1 call.
                    if (!pipBtnClicked && mIndexPip == 1) {
                        PipStateManager.getInstance().getActiveState().setPaused(false);
                    }
                } else {
                    // Without permission, the settings prompt only appears on an explicit button
                    // press; automatic requests end silently.
                    if (pipBtnClicked) {
                        DialogHelper.showConfirmDialog(activity,
                                getString(R.string.picture_in_picture_permission_title),
                                getString(R.string.picture_in_picture_permission_text),
                                (dialogInterface, i) -> openPipSettings(activity, dialogInterface, i));
                    }
                }
            }
        }
    }

    private void openPipSettings(FragmentActivity activity,
                                 DialogInterface dialogInterface,
                                 int i) {
        // The package URI opens this app's own picture-in-picture settings page.
        Intent intent = new Intent(Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        startActivity(intent);
    }

    @Override
    public void setLiveInfoUrl(String label) {
        super.setLiveInfoUrl(label);
        // Before the view exists only the superclass call runs; bindLiveInfo binds liveInfoUrl
        // once the view is created.
        if (binding != null) {
            bindInfo(binding.liveInfoView, label);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Becoming visible re-checks the PiP state, because broadcasts sent while the tab was
        // hidden reach no receiver.
        if (isVisibleToUser) {
            registerPipReceiver(context);
            checkPipState();
            setKeepScreenOn(true);
        } else {
            unregisterPipReceiver(context);
            setKeepScreenOn(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted so the height is read after layout; reading it here would give 0.
        binding.rootLayout.post(this::cachePipHeight);
        // match must be set before checkPipState, which reads its id.
        match = AccountStore.getInstance().getMatch();
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("tournament_name_key");

            // The receiver is registered and the state is checked only when arguments exist;
            // without them only bindLiveInfo runs.
            registerPipReceiver(view.getContext());

            checkPipState();
        }

        bindLiveInfo();
    }

    public void bindLiveInfo() {
        setCallback(this);
        if (binding != null) {
            if (match != null) {
                SportTreeRepository.getInstance().getSportOfMatch(match.getId());
            }

            binding.setMinute(R.drawable.ic_baseline_info_24px);
            binding.setLiveStatus(getString(R.string.back_to_live_info_view));
            binding.setTournamentName(title);
            binding.liveInfoBinding.setMatch(match);
            bindInfo(binding.liveInfoView, liveInfoUrl);
        }
    }

    @NonNull
    public static LiveInfoFragment newInstance(String title) {
        // Sized for the single title argument that onViewCreated reads back.
        Bundle args = new Bundle(1);
        args.putString("tournament_name_key", title);
        LiveInfoFragment liveInfoFragment = new LiveInfoFragment();
        liveInfoFragment.setArguments(args);
        return liveInfoFragment;
    }

    private void registerPipReceiver(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(pipStateReceiver,
                new IntentFilter("pip_mode_actions_event"));
    }

    private void unregisterPipReceiver(@Nullable Context context) {
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(pipStateReceiver);
        }
    }

    /**
     * If a PiP window is active for a different match, the view is left unchanged; if none is
     * active, the live view is shown.
     */
    private void checkPipState() {
        if (PipStateManager.getInstance().getActiveState().isActive()) {
            if (match.getId() == PipStateManager.getInstance().getActiveState().getMatchId()) {
                showPipStub();
            }
        } else {
            showLiveInfoView();
        }
    }

    private void showLiveInfoView() {
        binding.liveInfoView.setVisibility(View.VISIBLE);

        // detailsView wraps a ViewStub, and before inflation there is no root to hide.
        if (binding.detailsView.isInflated()) {
            binding.detailsView.getRoot().setVisibility(View.GONE);
        }
    }

    private void showPipStub() {
        binding.liveInfoView.setVisibility(View.GONE);
        if (liveInfoController != null) {
            liveInfoController.onIndexChanged(0);
        }

        // The stub is returned only before its first inflation. Inflate it once and wire its close
        // button; on later calls only re-show its root.
        ViewStub viewStub = binding.detailsView.getViewStub();
        if (viewStub != null) {
            final ClickableBinding clickBinding = DataBindingUtil.bind(viewStub.inflate());
            if (clickBinding != null) {
                clickBinding.setClickListener(this::onPipRemovalClick);
            }
        } else {
            if (binding.detailsView.isInflated()) {
                binding.detailsView.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Restores the live view at once and asks the PiP activity to close with the same action
     * BasePipFragment uses, but without the retrieve extra.
     */
    private void onPipRemovalClick(View view) {
        showLiveInfoView();
        Context context = getActivity();
        if (context != null) {
            Intent intent = new Intent("action_live_info_pip_removal_receiver");
            context.sendBroadcast(intent);
        }
    }

    private void cachePipHeight() {
        // Skips the update when binding is null at the time the posted call runs.
        if (binding != null) {
            pipHeight = binding.rootLayout.getHeight();
        }
    }

    private final class PipStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // A missing extra counts as not in PiP, which shows the live view.
            boolean inPictureInPictureMode = intent.getBooleanExtra("is_live_info_in_pip_mode", false);
            if (liveInfoController != null) {
                liveInfoController.onIndexChanged(0);
            }
            if (inPictureInPictureMode) {
                showPipStub();
            } else {
                showLiveInfoView();
            }
        }
    }

}
