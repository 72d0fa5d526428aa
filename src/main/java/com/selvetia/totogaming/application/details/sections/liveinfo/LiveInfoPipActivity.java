/*
 * Runs a picture-in-picture window for live match info, fed by a LiveInfoState that AccountStore
 * holds rather than by intent extras. onCreate reads that state, builds the URL and enters PiP
 * using an aspect ratio taken from two of its fields. Entering PiP marks the shared
 * PipStateManager active state, shows LiveInfoFragment, sends a local broadcast, sets one remote
 * action and registers two receivers. Leaving PiP, or either receiver firing, goes through
 * resetPipState, which clears the active flag and finishes the activity 100 ms later. onDestroy
 * clears the stored state, so it has to be set again before each start.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Rational;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.account.AccountStore;
import app.liveinfo.LiveInfoFragment;
import app.liveinfo.LiveInfoState;
import app.util.DeviceUtils;
import app.util.FragmentNavigator;
import app.event.EventObserver;

import com.selvetia.totogaming.application.details.sections.PipViewModel;
import com.selvetia.totogaming.application.details.sections.liveinfo.PipStateManager.PipState;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

import java.util.ArrayList;

public final class LiveInfoPipActivity extends AppCompatActivity {

    /**
     * match, playUrl and initialTab are filled in onCreate only when a stored state exists;
     * otherwise they stay null or 0.
     */
    private Match match;
    private String playUrl;
    private int initialTab;
    /**
     * Both receivers are created again each time PiP is entered, and are unregistered when PiP is
     * left.
     */
    private BroadcastReceiver redirectReceiver;
    private BroadcastReceiver removalReceiver;

    /**
     * Non-null only when onCreate entered PiP on API 26 or above with PiP allowed;
     * updatePipActions relies on it.
     */
    private PictureInPictureParams.Builder pipParamsBuilder;

    public static void start(Context context) {
        Intent intent = new Intent(context, LiveInfoPipActivity.class);
        context.startActivity(intent);
    }

    /**
     * A removal broadcast with need_to_retrieve_pip true keeps the stored tab index; every other
     * path resets it to 0. The finish is posted 100 ms later instead of being run at once.
     */
    private void resetPipState(boolean needToSaveTab) {
        PipState activeState = PipStateManager.getInstance().getActiveState();
        activeState.setActive(false);

        if (!needToSaveTab) {
            activeState.setTabIndex(0);
        }

        new Handler().postDelayed(() -> finishPip(), 100);
    }

    private void broadcastPipMode(boolean isInPipMode) {
        Intent livePipIntent = new Intent("pip_mode_actions_event");
        livePipIntent.putExtra("is_live_info_in_pip_mode", isInPipMode);
        // Sends pip_mode_actions_event over LocalBroadcastManager, so only receivers inside this
        // process get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(livePipIntent);
    }

    private void finishPip() {
        broadcastPipMode(false);
        // Skips finish when the activity is already finishing, for example after a PiP error in
        // onCreate.
        if (!isFinishing()) {
            finish();
        }
    }

    @SuppressLint("NewApi")
    void updatePipActions(int iconId, String title, int requestCode) {
        if (isFinishing()) {
            return;
        }

        ArrayList<RemoteAction> actions = new ArrayList<>();
        PendingIntent pendingIntent;
        // From Android 12 on, a PendingIntent has to declare whether it is mutable, so
        // FLAG_IMMUTABLE is used there and no flags are used below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, requestCode,
                    new Intent("action_live_info_pip_redirect_receiver"),
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, requestCode,
                    new Intent("action_live_info_pip_redirect_receiver"),
                    0);
        }

        Icon icon = Icon.createWithResource(this, iconId);
        // The title also serves as the content description of the action.
        RemoteAction removeAction = new RemoteAction(icon, title, title, pendingIntent);
        actions.add(removeAction);

        pipParamsBuilder.setActions(actions);
        setPictureInPictureParams(pipParamsBuilder.build());
    }

    /**
     * Handler for PIP mode changes.
     *
     * @param isInPictureInPictureMode - when being in PIP or not.
     */
    public void onPipModeChanged(boolean isInPictureInPictureMode) {
        // FragmentNavigator.isActive follows the current PiP state.
        FragmentNavigator.isActive = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            PipState activeState = PipStateManager.getInstance().getActiveState();
            activeState.setActive(true);
            activeState.setTabIndex(initialTab);
            if (match != null) {
                // The match id is stored only when a match was loaded; otherwise the previous id
                // stays.
                activeState.setMatchId(match.getId());
            }
            FragmentNavigator.addFragment(LiveInfoFragment.newInstance(playUrl, match), getSupportFragmentManager(), R.id.container, false);
            broadcastPipMode(true);
            updatePipActions(R.drawable.ic_publish, getString(R.string.play), 0);

            redirectReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Marks loading. When the PipStateManager flag says PiP is not active, it asks
                    // the match page to open at tab 0, then resets without keeping the tab.
                    PipStateManager.getInstance().getActiveState().setLoading(true);
                    if (!PipStateManager.getInstance().isInPipMode()) {
                        Intent livePipIntent = new Intent("action_live_match_page_redirect");
                        livePipIntent.putExtra("match_detail_tab", 0);
                        LocalBroadcastManager.getInstance(LiveInfoPipActivity.this).sendBroadcast(livePipIntent);
                    }
                    resetPipState(false);
                }
            };

            removalReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null) return;
                    String action = intent.getAction();
                    if ("action_live_info_pip_removal_receiver".equals(action)) {
                        // If the extra is missing it counts as false, so the tab index is reset to
                        // 0.
                        boolean needToRetrievePip = intent.getBooleanExtra("need_to_retrieve_pip", false);
                        resetPipState(needToRetrievePip);
                    }
                }
            };

            // Register the BroadcastReceiver
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The flags overload of registerReceiver exists from API 26; the PiP action's
                // PendingIntent is an implicit broadcast that these filters match.
                registerReceiver(redirectReceiver, new IntentFilter("action_live_info_pip_redirect_receiver"),
                        RECEIVER_EXPORTED);
                registerReceiver(removalReceiver, new IntentFilter("action_live_info_pip_removal_receiver"),
                        RECEIVER_EXPORTED);
            } else {
                registerReceiver(redirectReceiver, new IntentFilter("action_live_info_pip_redirect_receiver"));
                registerReceiver(removalReceiver, new IntentFilter("action_live_info_pip_removal_receiver"));
            }
        } else {
            // Any exit from PiP, including expanding to full screen, unregisters the receivers and
            // finishes the activity.
            if (redirectReceiver != null) {
                unregisterReceiver(redirectReceiver);
            }
            if (removalReceiver != null) {
                unregisterReceiver(removalReceiver);
            }
            resetPipState(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_info_pip);

        if (getIntent() != null) {
            LiveInfoState liveInfoState = AccountStore.getInstance().getPaymentDetails();
            if (liveInfoState != null) {
                // Adds the noSlide query parameter to the stored label, which is used as the page
                // URL.
                this.playUrl = liveInfoState.getLabel() + "&noSlide=1";
                this.match = liveInfoState.getMatch();
                this.initialTab = liveInfoState.getCount();
                int numerator = liveInfoState.getMinute();
                int denominator = liveInfoState.getPeriod();

                if (DeviceUtils.isApi26OrAbove()
                        && DeviceUtils.isPictureInPictureAllowed(this)) {
                    // The numerator comes from getMinute and the denominator from getPeriod; 16
                    // and 9 give a 16:9 window.
                    Rational aspectRatio = new Rational(numerator, denominator);
                    pipParamsBuilder = new PictureInPictureParams.Builder();
                    PictureInPictureParams pictureInPictureParams = pipParamsBuilder
                            .setAspectRatio(aspectRatio)
                            .build();
                    try {
                        // The platform throws an IllegalArgumentException for a ratio outside
                        // about 1:2.39 to 2.39:1, such as 4:1, and an IllegalStateException when
                        // PiP is unavailable. In both cases the activity finishes.
                        enterPictureInPictureMode(pictureInPictureParams);
                    } catch (RuntimeException error) {
                        finish();
                    }
                }
            }
        }

        // Any event delivered by the PiP view model's data closes this activity.
        new ViewModelProvider(this).get(PipViewModel.class).getPipData()
                .observe(this, new EventObserver<>(this::onPipFinished));

        addOnPictureInPictureModeChangedListener(this::onPipAction);

    }

    private void onPipFinished(Object object) {
        finish();
    }

    private void onPipAction(PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo) {
        onPipModeChanged(pictureInPictureModeChangedInfo.isInPictureInPictureMode());
    }

    @Override
    protected void onDestroy() {
        // Clears the shared state, so a later start that does not set it again shows the layout
        // without entering PiP.
        AccountStore.getInstance().setPaymentDetails(null);
        super.onDestroy();
    }

}
