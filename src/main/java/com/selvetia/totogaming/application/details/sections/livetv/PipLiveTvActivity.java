/*
 * Plays a live TV stream in an activity. Its size, source and launch mode come from the PipState
 * held by AccountStore, and the launch mode decides whether the activity enters picture-in-picture
 * or forces landscape. PipViewModel LiveData delivers stream URLs in several response shapes, and
 * every one of them is routed through loadStream, which writes the URL into the shared
 * LiveStreamSource and restarts the player. While in picture-in-picture, three broadcast receivers
 * handle the window's action buttons and removal requests; leaving picture-in-picture unregisters
 * them and publishes exit state through PipStateManager and local broadcasts. onStop resets that
 * manager and finishes, so the activity ends once it is no longer visible.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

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
import android.text.TextUtils;
import android.util.Rational;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.details.sections.PipViewModel;
import com.selvetia.totogaming.application.details.sections.liveinfo.PipStateManager;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;
import com.xlivebet.sport.R;

import app.account.AccountStore;
import app.betting.SessionState;
import app.databinding.LiveTvBinding;
import app.event.EventObserver;
import app.util.FragmentNavigator;
import app.util.UrlProvider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import listeners.LifecycleListener;
import listeners.Refreshable;

import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.List;

public final class PipLiveTvActivity extends AppCompatActivity implements LifecycleListener, Refreshable {

    PipViewModel viewModel;

    /**
     * Picture-in-picture receivers, created and registered on each entry into picture-in-picture
     * and unregistered on exit.
     */
    private BroadcastReceiver removalReceiver;
    private BroadcastReceiver mediaControlReceiver;
    private BroadcastReceiver fullScreenReceiver;

    /**
     * Created by enterPip and reused by setPipActions, so enterPip must run before any action
     * buttons are set.
     */
    private PictureInPictureParams.Builder pipParamsBuilder;

    private CustomPlayerView playerView;

    /**
     * Width and height form the picture-in-picture aspect ratio: 1920 by 1080 gives 16:9, while an
     * out-of-range ratio makes the platform throw IllegalArgumentException, which enterPip turns
     * into finish().
     */
    private int videoWidth;
    private int videoHeight;
    private int orientation;
    /**
     * Also decides back-button behaviour: in mode 1, back re-enters picture-in-picture instead of
     * closing.
     */
    private int launchMode;

    /**
     * Copied from PipState; onRefresh passes it to requestStreamUrl, and picture-in-picture entry
     * stores it through setMatchId.
     */
    private int playbackPosition;

    /**
     * Shared with PipState; while it is null, loadStream drops every URL it receives.
     */
    private LiveStreamSource streamSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LiveTvBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pip_live_tv_activtiy);
        playerView = binding.playerView;

        // A null state skips all launch setup, leaving streamSource null and the player without a
        // launch mode.
        PipState pipState = AccountStore.getInstance().getLiveTvSection();

        if (pipState != null) {
            streamSource = pipState.getSource();
            videoWidth = pipState.getWidth();
            videoHeight = pipState.getHeight();
            playbackPosition = pipState.getPlaybackPosition();
            orientation = pipState.getOrientation();

            boolean isLive365 = pipState.isLive365();
            launchMode = pipState.getLaunchMode();

            // Values other than 1 and 2 keep the default orientation and register no stream-events
            // listener.
            switch (launchMode) {

                case 1: // picture-in-picture
                    // The onStopped and onPlaybackPaused callbacks that swap the
                    // picture-in-picture buttons are wired only in this mode.
                    playerView.setStreamEventsListener(this);
                    enterPip();

                    break;
                case 2: // landscape

                    setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            }

            playerView.setIsLive365(isLive365);
            playerView.setStreamLaunchMode(launchMode);
            playerView.setRefreshLiveStream(this);
        }

        viewModel = new ViewModelProvider(this).get(PipViewModel.class);

        // Any pip event closes the activity; the emitted match id is ignored.
        viewModel.getPipData().observe(this, new EventObserver<>(matchId -> closeActivity(matchId)));

        // The raw stream URL response goes back to the view model rather than being played here.
        viewModel.streamUrlLiveData().observe(this, this::onStreamUrlReceived);
        viewModel.liveStreamLiveData().observe(this, this::onLiveStreamUrl);
        viewModel.providerUrlLiveData().observe(this, this::onProviderUrl);
        viewModel.providerXmlLiveData().observe(this, this::onProviderXml);
        viewModel.urlLiveData().observe(this, this::onLive365Url);
    }

    private void closeActivity(Object o) {
        finish();
    }

    private void onStreamUrlReceived(LiveStreamUrlResponse response) {
        viewModel.handleStreamUrl(response);
    }

    /**
     * Each URL handler ignores a null response or null URL, so only a usable URL reaches
     * loadStream.
     */
    private void onLiveStreamUrl(LiveStreamUrlResponse response) {
        if (response != null && response.getUrl() != null) {
            loadStream(response.getUrl());
        }
    }

    private void onProviderUrl(LiveStreamProviderUrlResponse response) {
        if (response != null && response.getHlsUrl() != null) {
            loadStream(response.getHlsUrl());
        }
    }

    private void onProviderXml(LiveStreamProviderXmlResponse response) {
        if (response != null && response.getLiveStreamProviderXmlElement() != null) {
            String url = response.getLiveStreamProviderXmlElement().getUrl();
            if (url != null) {
                loadStream(url);
            }
        }
    }

    /**
     * Requires a non-empty URL and a loaded general config; it switches the player into Live365
     * mode and plays the iframe URL built from it.
     */
    private void onLive365Url(final String url) {
        if (!TextUtils.isEmpty(url) && SessionState.getInstance().getGeneralConfig() != null) {
            playerView.setIsLive365(true);
            loadStream(UrlProvider.getLiveIframeUrl(url));
        }
    }

    /**
     * Mutating the shared source means a later onResume restarts the player with the most recent
     * URL.
     */
    private void loadStream(String url) {
        if (streamSource != null) {
            streamSource.setUrl(url);
            playerView.startStream(streamSource, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored launch state so a later launch does not reuse it.
        AccountStore.getInstance().setLiveTvSection(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Up to API 23 the player pauses in onPause; from API 24 it pauses in onStop instead,
        // because a picture-in-picture or multi-window activity is paused while still visible and
        // pausing in onPause would freeze its video.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
        // Stopping happens, for example, when the picture-in-picture window is dismissed; the
        // shared state is reset and the activity ends instead of lingering in the background.
        PipStateManager.getInstance().reset();
        finish();
    }

    private void releasePlayer() {
        if (playerView != null) {
            playerView.pause();
        }
    }

    /**
     * Sends a non-picture-in-picture broadcast only when media should resume or full screen was
     * requested; the isFinishing check prevents a second finish().
     */
    private void finishIfNeeded(boolean playMedia, boolean enterFullScreen, boolean finish) {

        if (playMedia || enterFullScreen) {
            sendPipBroadcast(false, enterFullScreen);
        }

        if (finish && !isFinishing()) {
            finish();
        }
    }


    /**
     * Marks the shared idle state inactive and resets its tab index to 0 unless retrieval was
     * requested. A caller that keeps the activity open (finish false) gets landscape orientation,
     * and the broadcast or finish runs 100 ms later on the current thread's looper. For example,
     * leaving picture-in-picture passes (true, false, false, false): the activity turns landscape,
     * then broadcasts in-pip false and full-screen false, and stays open.
     */
    private void applyPipExitState(boolean playMedia, boolean needToRetrievePip, boolean enterFullScreen, boolean finish) {

        PipStateManager.PipState pipState = PipStateManager.getInstance().getIdleState();
        pipState.setActive(false);
        if (!needToRetrievePip) {
            pipState.setTabIndex(0);
        }

        if (!finish) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        new Handler().postDelayed(
                () -> finishIfNeeded(playMedia, enterFullScreen, finish), 100

        );
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers inside this app process get it.
     */
    private void sendPipBroadcast(boolean inPipMode, boolean enterFullScreen) {
        Intent broadcastIntent = new Intent("pip_mode_actions_event");
        broadcastIntent.putExtra("is_in_picture_in_picture_mode", inPipMode);
        broadcastIntent.putExtra("should_live_tv_enter_full_screen", enterFullScreen);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    @Override
    public void onBackPressed() {
        if (launchMode == 1) {
            enterPip();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {

        // FragmentNavigator.isActive mirrors whether the activity is currently in
        // picture-in-picture.
        FragmentNavigator.isActive = isInPictureInPictureMode;

        if (isInPictureInPictureMode) {
            // Publishes the active state, with playbackPosition as match id and orientation as tab
            // index, before announcing picture-in-picture to the rest of the app.
            PipStateManager.PipState pipState = PipStateManager.getInstance().getIdleState();
            pipState.setActive(true);
            pipState.setMatchId(playbackPosition);
            pipState.setTabIndex(orientation);

            sendPipBroadcast(true, false);

            // Handles the full-screen button. If PipStateManager reports picture-in-picture mode,
            // it exits with enterFullScreen true, which broadcasts full screen and then finishes.
            // Otherwise it first asks the match page to open tab 2 and then finishes without a
            // picture-in-picture broadcast.
            fullScreenReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    if (intent != null) {

                        String action = intent.getAction();

                        if ("action_live_tv_pip_full_screen_receiver".equals(action)) {

                            PipStateManager.getInstance().getIdleState().setLoading(true);

                            boolean enterFullScreen = PipStateManager.getInstance().isInPipMode();

                            if (!enterFullScreen) {

                                Intent broadcastIntent = new Intent("action_live_match_page_redirect");

                                broadcastIntent.putExtra("match_detail_tab", 2);
                                LocalBroadcastManager.getInstance(PipLiveTvActivity.this).sendBroadcast(broadcastIntent);
                            }

                            applyPipExitState(false, false, enterFullScreen, true);
                        }
                    }
                }
            };

            // Control types match those set by setPipActions: 1 (the play button) resumes and 2
            // (the stop button) stops; a missing extra defaults to 0 and is ignored.
            mediaControlReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    if (intent != null) {
                        String action = intent.getAction();

                        if ("media_control".equals(action)) {

                            int controlType = intent.getIntExtra("control_type", 0);

                            switch (controlType) {
                                case 1:
                                    playerView.play();
                                    break;

                                case 2:
                                    playerView.stopStream();
                                    break;
                            }
                        }
                    }
                }
            };

            // The two extras default to false, so a bare removal intent finishes without resuming
            // media and resets the tab index.
            removalReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    if (intent != null) {
                        String action = intent.getAction();

                        if ("action_live_tv_pip_removal_receiver".equals(action)) {

                            boolean playMedia = intent.getBooleanExtra("play_media_when_pip_closed", false);
                            boolean needToRetrievePip = intent.getBooleanExtra("need_to_retrieve_pip", false);

                            applyPipExitState(playMedia, needToRetrievePip, false, true);
                        }
                    }
                }
            };

            // Registered with the context rather than LocalBroadcastManager because the action
            // buttons fire system PendingIntent broadcasts, which local receivers would not get.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(fullScreenReceiver, new IntentFilter("action_live_tv_pip_full_screen_receiver"), 2);
                registerReceiver(removalReceiver, new IntentFilter("action_live_tv_pip_removal_receiver"), Context.RECEIVER_EXPORTED);
                registerReceiver(mediaControlReceiver, new IntentFilter("media_control"), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(fullScreenReceiver, new IntentFilter("action_live_tv_pip_full_screen_receiver"));
                registerReceiver(removalReceiver, new IntentFilter("action_live_tv_pip_removal_receiver"));
                registerReceiver(mediaControlReceiver, new IntentFilter("media_control"));
            }

        } else {

            // Relies on a preceding picture-in-picture entry having created and registered all
            // three receivers.
            unregisterReceiver(fullScreenReceiver);
            unregisterReceiver(mediaControlReceiver);
            unregisterReceiver(removalReceiver);

            applyPipExitState(true, false, false, false);
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts the stream from the current source, including after returning from
        // picture-in-picture.
        playerView.startStream(streamSource, true);
    }

    /**
     * Control type 2 with request code 2 makes the first button broadcast a stop.
     */
    @Override
    public void onStopped() {
        setPipActions(R.drawable.ic_stop, getString(R.string.stop), 2, 2);
    }

    @SuppressLint("NewApi")
    void enterPip() {
        // The builder is created before the null check so setPipActions always has one to reuse
        // after this call.
        pipParamsBuilder = new PictureInPictureParams.Builder();

        if (playerView == null) {
            return;
        }

        Rational aspectRatio = new Rational(videoWidth, videoHeight);

        pipParamsBuilder
                .setAspectRatio(aspectRatio)
                .build();
        // If the platform rejects picture-in-picture, for example because it is unsupported or the
        // ratio is invalid, the activity simply closes.
        try {
            enterPictureInPictureMode(pipParamsBuilder.build());

        } catch (IllegalStateException | IllegalArgumentException e) {
            finish();
        }
    }

    @Override
    public void onPlaybackPaused() {
        // Control type 1 with request code 1 makes the first button broadcast a resume.
        setPipActions(R.drawable.ic_play, getString(R.string.play), 1, 1);
    }


    @SuppressLint("NewApi")
    void setPipActions(int iconId, String title, int controlType, int id) {

        // Skipped while finishing, since updating picture-in-picture params then serves no
        // purpose.
        if (isFinishing()) {
            return;
        }

        List<RemoteAction> actions = new ArrayList<>();
        PendingIntent pendingIntent;
        PendingIntent pendingIntent2;

        // From API 31 every PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there and 0 on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code equals the control type, and the full-screen intent uses 3, so the
            // system keeps play, stop and full-screen as separate PendingIntents instead of
            // reusing one with stale extras.
            pendingIntent = PendingIntent.getBroadcast(
                    this,
                    id, // request code
                    new Intent("media_control").putExtra("control_type", controlType),
                    PendingIntent.FLAG_IMMUTABLE);

            pendingIntent2 = PendingIntent.getBroadcast(
                    this,
                    3, // requestCode
                    new Intent("action_live_tv_pip_full_screen_receiver"),
                    PendingIntent.FLAG_IMMUTABLE);

        } else {
            pendingIntent = PendingIntent.getBroadcast(
                    this,
                    id, // request code
                    new Intent("media_control").putExtra("control_type", controlType),
                    0);
            pendingIntent2 = PendingIntent.getBroadcast(
                    this,
                    3, // requestCode
                    new Intent("action_live_tv_pip_full_screen_receiver"),
                    0);
        }

        Icon icon = Icon.createWithResource(this, iconId);
        Icon icon2 = Icon.createWithResource(this, R.drawable.ic_publish);

        RemoteAction action = new RemoteAction(icon, title, title, pendingIntent);
        RemoteAction action2 = new RemoteAction(icon2, title, title, pendingIntent2);

        actions.add(action);
        actions.add(action2);

        // The whole action list is replaced on each call, so the window always shows exactly the
        // current control button plus the full-screen button.
        pipParamsBuilder.setActions(actions);
        setPictureInPictureParams(pipParamsBuilder.build());
    }

    @Override
    public void onRefresh() {
        // Re-requests the stream URL through the view model, keyed by the stored playbackPosition.
        viewModel.requestStreamUrl(playbackPosition);
    }
}
