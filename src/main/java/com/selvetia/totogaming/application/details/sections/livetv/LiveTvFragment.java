/*
 * Shows a match's live stream on the details page and hands it off to a picture-in-picture
 * activity. After the view is created, a view model is observed for the stream address, which can
 * arrive in one of several response shapes. Each valid address goes through playUrl, which loads
 * it into a lazily created LiveStreamSource and then starts or stops playback based on the visible
 * flag. Resume and pause toggle that flag and register or unregister a local receiver for PiP
 * events. The shared PipStateManager idle state and AccountStore carry the PiP flags and the
 * PipState handed to PipLiveTvActivity.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.base.BasePipFragment;
import app.account.AccountStore;
import app.betting.BetTabSelector;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.databinding.ClickableBinding;
import app.databinding.MatchDetailsTvBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.util.CollectionUtils;
import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util.UrlProvider;
import app.util2.IntCallback;
import analytics.AnalyticsEvents;
import analytics.EventParams;
import listeners.DismissListener;
import listeners.DialogActionListener;
import listeners.LifecycleListener;
import listeners.Refreshable;
import listeners.ResultListener;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.details.sections.liveinfo.PipStateManager;
import com.selvetia.totogaming.application.esport.types.live.ESportLiveFragment;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

/**
 * Receives the player view's callbacks because initPlayerListeners registers this fragment as its
 * stream, buffer, controls and refresh listener.
 */
public class LiveTvFragment extends BasePipFragment<MatchDetailsTvBinding> implements ResultListener, LifecycleListener, DismissListener, DialogActionListener, Refreshable {

    /**
     * Registered in onResume and unregistered in onPause, onStop and onDestroyView.
     */
    @NonNull
    private final BroadcastReceiver pipModeReceiver = new PipModeReceiver();
    protected Match match;
    private String tournamentName;
    private LiveTvViewModel viewModel;
    /**
     * Stays null until the first stream address arrives. onDestroyView clears it, so the next
     * setVisibleState(true) requests the stream again instead of resuming.
     */
    private LiveStreamSource liveTvController;
    private IntCallback parentListener;
    /**
     * Written only by setVisibleState. It gates startPlayback, and playUrl passes it to
     * updateLiveState, so an address that arrives while hidden is loaded but not played.
     */
    private boolean visible;
    /**
     * Set in setupStream and never cleared here, so onError and onSuccess open PiP only after at
     * least one address has been loaded.
     */
    private boolean streamStarted;
    /**
     * Holds the last error response so that showMessage can check for ERROR_NOT_LOGGED_IN when it
     * picks the placeholder's click action.
     */
    private ResponseData<LiveStreamUrlResponse> streamResponse;
    private CustomPlayerView playerView;

    /**
     * When starting, there are three cases. If no PiP is active, the placeholder is hidden and
     * playback autoplays. If PiP shows another match, the source is loaded without autoplay. If
     * PiP shows this match, a back-to-stream message is shown instead. The screen is kept on in
     * all three cases.
     */
    private void updateLiveState(boolean shoulStartPlayback) {
        PipStateManager.PipState pipState = PipStateManager.getInstance().getIdleState();
        if (shoulStartPlayback) {
            if (!pipState.isActive()) {
                hideLiveView();
                startPlayback(true);
            } else if (pipState.getMatchId() != match.getId()) {
                startPlayback(false);
            } else {
                showMessage(getString(R.string.back_to_live_stream_view), false);
            }
            setKeepScreenOn(true);

        } else {
            stopPlayer();
            // While PiP is active the keep-screen-on flag is left set, so that the PiP stream is
            // not interrupted by the screen timing out.
            if (!pipState.isActive()) {
                setKeepScreenOn(false);
            }
        }
    }

    @NonNull
    private LiveStreamSource getLiveTvController() {
        if (liveTvController == null) {
            liveTvController = new LiveStreamSource();
        }
        return liveTvController;
    }

    private void applyStreamResponse(LiveStreamUrlResponse response) {
        if (viewModel != null) {
            viewModel.handleStreamUrl(response);
        }
    }

    private void hideLiveView() {
        // The tab index is reset only when the idle PiP state belongs to this match, which keeps
        // another match's PiP state untouched.
        if (match != null && PipStateManager.getInstance().getIdleState().getMatchId() == match.getId()) {
            PipStateManager.getInstance().getIdleState().setTabIndex(0);
        }
        if (parentListener != null) {
            // 2 is this page's index, the same value that getPageIndex returns.
            parentListener.onIndexChanged(2);
        }
        if (getPlaceholderBinding().isInflated()) {
            getPlaceholderBinding().getRoot().setVisibility(View.GONE);
        }
    }

    private void setLoadingWithGroup(boolean isLoading) {
        setLoadingWithGroup(isLoading, getPlayerView());
    }

    private void playUrl(String link) {
        setupStream(link);
        updateLiveState(visible);
    }

    /**
     * Click action of the placeholder shown when PiP plays this match. The action resumes playback
     * here and asks PiP to close. The extra marks that media should play once PiP is gone. The
     * intent goes out through Context.sendBroadcast, not through the LocalBroadcastManager used
     * for this fragment's own receiver.
     */
    private void onPipCloseClick(View view) {
        hideLiveView();
        startPlayback(true);
        Context context = getActivity();
        if (context != null) {
            Intent intent = new Intent(new Intent("action_live_tv_pip_removal_receiver"));
            intent.putExtra("play_media_when_pip_closed", true);
            context.sendBroadcast(intent);
        }
    }

    private void onLoginClick(View view) {
        AuthenticationActivity.startAuthSection(getContext(), 1);
    }

    private void openPipSettings(FragmentActivity activity, DialogInterface dialog, int which) {
        // Opens the system PiP settings page for this app's package, as chosen from the permission
        // dialog in enterPipMode.
        Intent intent = new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
                Uri.parse("package:" + activity.getPackageName()));
        startActivity(intent);
    }

    private void onStreamUrl(LiveStreamUrlResponse response) {
        // A null response or a null address is ignored, so the placeholder and the player stay as
        // they were.
        if (response == null || response.getUrl() == null) {
            return;
        }
        playUrl(response.getUrl());
    }

    private void onHlsUrl(LiveStreamProviderUrlResponse response) {
        if (response == null || response.getHlsUrl() == null) {
            return;
        }
        playUrl(response.getHlsUrl());
    }

    private void onXmlUrl(LiveStreamProviderXmlResponse response) {
        // The address is nested inside the XML element, so both the element and its URL must be
        // non-null before anything plays.
        if (response == null || response.getLiveStreamProviderXmlElement() == null) {
            return;
        }
        String url = response.getLiveStreamProviderXmlElement().getUrl();
        if (url != null) {
            playUrl(url);
        }
    }

    private void playLive365(String streamUrl) {
        // Needs a non-empty address and a loaded general config. The player is marked as Live365
        // before the iframe URL built from the address is played. That flag is later copied into
        // PipState.
        if (!TextUtils.isEmpty(streamUrl) && SessionState.getInstance().getGeneralConfig() != null) {
            playerView.setIsLive365(true);
            playUrl(UrlProvider.getLiveIframeUrl(streamUrl));
        }
    }

    private void onStreamError(ResponseData response) {
        if (response == null || response.getMessage() == null) {
            return;
        }

        // Sets the idle state's fullscreen flag. enterPipMode returns early while it is set, so
        // PiP is blocked until setupStream clears it for a new address.
        PipStateManager.getInstance().getIdleState().setFullscreen(true);
        streamResponse = response;
        // The translated text is built from the first two params when a user is signed in; a
        // missing second param is passed as null. Otherwise the message key is translated without
        // arguments.
        if (SessionState.getInstance().getUserData() != null && !CollectionUtils.isEmptyList(response.getParams())) {
            showMessage(SessionState.translateWithArgs(response.getMessage(), new Object[]{response.getParams().get(0), response.getParams().size() > 1 ? response.getParams().get(1) : null}), true);
        } else {
            showMessage(SessionState.getInstance().getTranslation(response.getMessage()), true);
        }
    }

    @NonNull
    public static LiveTvFragment newInstance(String tournamentName) {
        // The bundle holds only the tournament name, which onViewCreated reads back under the same
        // key.
        Bundle bundle = new Bundle(1);
        bundle.putString("tournament_name_key", tournamentName);
        LiveTvFragment fragment = new LiveTvFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void registerPipReceiver(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(pipModeReceiver, new IntentFilter("pip_mode_actions_event"));
    }

    private void setupStream(String link) {
        // Each new address restarts the source at position 0, so no earlier position carries over
        // between streams.
        LiveStreamSource source = getLiveTvController();
        source.setPosition(0);
        source.setUrl(link);
        PipStateManager.getInstance().getIdleState().setFullscreen(false);
        streamStarted = true;
    }

    /**
     * Stops the player, sets the title text, and notifies the parent with page index 2. For
     * non-errors, the video icon resource is passed to setMatchId.
     */
    private void showMessage(String translation, boolean isError) {
        stopPlayer();
        if (binding != null) {
            binding.setStreamTitle(translation);
            if (!isError) {
                binding.setMatchId(R.drawable.ic_video);
            }
        }

        if (parentListener != null) {
            parentListener.onIndexChanged(2);
        }

        // The placeholder stub is inflated only once; afterwards its root is just shown again
        ViewStub viewStub = getPlaceholderBinding().getViewStub();
        if (viewStub != null) {
            // A non-null stub means the placeholder has not been inflated yet. The click action is
            // chosen only at this first inflation: close PiP for a message, or open login for
            // ERROR_NOT_LOGGED_IN.
            ClickableBinding closeClickBinding = DataBindingUtil.bind(viewStub.inflate());
            if (closeClickBinding != null && !isError) {
                closeClickBinding.setClickListener(v -> onPipCloseClick(v));
            } else if (closeClickBinding != null && getContext() != null && "ERROR_NOT_LOGGED_IN".equals(streamResponse.getMessage())) {
                closeClickBinding.setClickListener(v -> onLoginClick(v));
            }
        } else if (getPlaceholderBinding().isInflated()) {
            getPlaceholderBinding().getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Launches PipLiveTvActivity with launch mode 2 and no size or orientation. The PipState is
     * stored in AccountStore before the activity starts.
     */
    private void startPip() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, PipLiveTvActivity.class);
            PipState pipState = new PipState();
            pipState.setSource(getLiveTvController());
            pipState.setPlaybackPosition(match.getId());
            pipState.setLaunchMode(2);
            pipState.setLive365(playerView.isLive365());
            AccountStore.getInstance().setLiveTvSection(pipState);
            startActivity(intent);
        }
    }

    private void unregisterPipReceiver(Context context) {
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(pipModeReceiver);
        }
    }

    @Override
    public void onCancel() {
        setLoading(false);
    }

    @Override
    public void onConfirm() {
        setLoading(true);
    }

    @NonNull
    protected CustomPlayerView getPlayerView() {
        return binding.playerView;
    }

    protected int getPlayerWidth() {
        return binding.rootLayout.getWidth();
    }

    @Override
    public void onStopped() {
        setLoadingWithGroup(false);
    }

    /**
     * The fragment must be visible before a stream is requested. Otherwise the call is ignored.
     */
    protected void requestMatchStream(int infoId) {
        // Checks Fragment.isVisible(), not the visible field. Results come back through the
        // observers set up in setupViewModel.
        if (!isVisible()) {
            return;
        }

        if (viewModel != null) {
            viewModel.requestStreamUrl(infoId);
        }
    }

    @NonNull
    protected ViewStubProxy getPlaceholderBinding() {
        return binding.loadingInclude;
    }

    @Override
    public void onError() {
        // Does nothing until a stream has been loaded. It then launches the PiP activity and logs
        // a full-screen analytics event when the sport of the match is known.
        if (streamStarted) {
            startPip();
            BaseData sport = SportTreeRepository.getInstance().getSportOfMatch(match.getId());
            if (getContext() != null && sport != null) {
                AnalyticsEvents.logLiveTvFullScreen(EventParams.newBuilder()
                        .setEventName(sport.getName())
                        .setEventId(match.getId())
                        .build());
            }
        }
    }

    public void bindMatch() {
        if (binding != null) {
            SportTreeRepository.getInstance().getSportOfMatch(match != null ? match.getId() : 0);
            binding.setTournamentName(tournamentName);
            binding.infoInclude.setMatch(match);
        }
    }

    @Override
    public void onDismiss() {
        setLoadingWithGroup(true);
    }

    public void startPlayback(boolean shouldAutoPlay) {
        int tabId = BetTabSelector.getInstance().getSelectedTab();
        // Plays only when the selected bottom tab is events or e-sport and the fragment is marked
        // visible. Otherwise the call does nothing.
        if ((tabId == R.id.action_events || tabId == R.id.action_e_sport) && visible) {
            getPlayerView().startStream(getLiveTvController(), shouldAutoPlay);
        }
    }

    protected void setVisibleState(boolean isVisible) {
        visible = isVisible;
        // Hiding always stops the player. Showing either resumes the existing source or, when
        // there is none, requests a new address. A null match requests id 0.
        if (!visible) {
            updateLiveState(false);
            return;
        }
        if (liveTvController == null) {
            requestMatchStream(match != null ? match.getId() : 0);
        } else {
            updateLiveState(true);
        }
    }

    public void setParentListener(IntCallback listener) {
        parentListener = listener;
    }

    @Override
    public void onPlaybackPaused() {
        setLoadingWithGroup(false);
    }

    public void stopPlayer() {
        getPlayerView().stopStream();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MatchDetailsTvBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Observers use the view lifecycle owner, so callbacks stop with the view and start again for
     * a recreated view. Each LiveData feeds one handler, and all address handlers end in playUrl.
     */
    protected void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(LiveTvViewModel.class);
        observeViewModel(viewModel);

        viewModel.streamUrlLiveData().observe(getViewLifecycleOwner(), response -> {
            onStreamUrl(response);
        });
        viewModel.providerUrlLiveData().observe(getViewLifecycleOwner(), response -> {
            onHlsUrl(response);
        });
        viewModel.providerXmlLiveData().observe(getViewLifecycleOwner(), response -> {
            onXmlUrl(response);
        });
        viewModel.urlLiveData().observe(getViewLifecycleOwner(), streamUrl -> {
            playLive365(streamUrl);
        });
        viewModel.liveStreamLiveData().observe(getViewLifecycleOwner(), response -> {
            applyStreamResponse(response);
        });
        viewModel.responseLiveData().observe(getViewLifecycleOwner(), response -> {
            onStreamError(response);
        });
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        unregisterPipReceiver(getContext());
        playerView = null;
        // Dropping the source means that a recreated view fetches a fresh address rather than
        // reusing this one.
        liveTvController = null;
        parentListener = null;
        super.onDestroyView();
    }

    @Override
    public void onSuccess() {
        FragmentActivity activity = getActivity();
        // Does nothing when the activity is finishing or no stream has been loaded. It then asks
        // for PiP with orientation 2 and logs a PiP analytics event when the sport is known.
        if (activity != null && !activity.isFinishing() && streamStarted) {
            enterPipMode(2, false);
            BaseData sport = SportTreeRepository.getInstance().getSportOfMatch(match.getId());
            if (sport != null && getContext() != null) {
                AnalyticsEvents.logLiveTvPinMode(EventParams.newBuilder()
                        .setEventName(sport.getName())
                        .setEventId(match.getId())
                        .build());
            }
        }
    }

    @Override
    public int getPageIndex() {
        return 2;
    }

    @Override
    public int getTitleRes() {
        return R.string.tab_live_tv;
    }

    @Override
    public void enterPipMode(int orientation, boolean isPause) {
        // Returns early while the idle state's fullscreen flag is set, which happens after a
        // stream error.
        if (PipStateManager.getInstance().getIdleState().isFullscreen()) {
            return;
        }

        // Enters PiP when pausing, for orientation 2, or for orientation 1 only when the idle
        // state is paused on tab 0. For example, orientation 1 with the paused flag false does
        // nothing.
        if (isPause || orientation == 2 || (
                orientation == 1 &&
                        PipStateManager.getInstance().getIdleState().isPaused() &&
                        PipStateManager.getInstance().getIdleState().getTabIndex() == 0)) {
            FragmentActivity activity = getActivity();

            // PiP needs API 26 or above. On older devices, or with a finishing activity, nothing
            // happens.
            if (activity != null && !activity.isFinishing() && DeviceUtils.isApi26OrAbove()) {
                if (DeviceUtils.isPictureInPictureAllowed(activity)) {
                    super.enterPipMode(orientation, isPause);
                    Intent intent = new Intent(activity, PipLiveTvActivity.class);
                    PipState pipState = new PipState();
                    // Launch mode 1 carries the player width, the fixed live-view height and the
                    // orientation, unlike the mode 2 state built in startPip.
                    pipState.setSource(getLiveTvController());
                    pipState.setPlaybackPosition(match.getId());
                    pipState.setWidth(getPlayerWidth());
                    pipState.setHeight(getResources().getDimensionPixelOffset(R.dimen.details_page_live_view_height));
                    pipState.setLive365(getPlayerView().isLive365());
                    pipState.setLaunchMode(1);
                    pipState.setOrientation(orientation);
                    AccountStore.getInstance().setLiveTvSection(pipState);
                    startActivity(intent);
                    // After a non-pause entry with orientation 1, the paused flag is cleared, so a
                    // repeat call with orientation 1 will not enter PiP again until the flag is
                    // set again.
                    if (!isPause && orientation == 1) {
                        PipStateManager.getInstance().getIdleState().setPaused(false);
                    }
                } else {
                    // When the user has disallowed PiP, a dialog is shown instead, and confirming
                    // it opens the PiP settings.
                    DialogHelper.showConfirmDialog(activity,
                            getString(R.string.picture_in_picture_permission_title),
                            getString(R.string.picture_in_picture_permission_text),
                            (dialog, which) -> openPipSettings(activity, dialog, which));
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Requires match to be non-null. The request is dropped when the fragment is not visible.
        requestMatchStream(match.getId());
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterPipReceiver(getContext());
        // setVisibleState(false) already stops the player. The explicit stop then covers the case
        // where that path changes.
        setVisibleState(false);
        stopPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registering on each resume pairs with the unregistering done in onPause.
        registerPipReceiver(getContext());
        setVisibleState(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayer();
        unregisterPipReceiver(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The player listeners are set before setupViewModel so that playerView is assigned before
        // any observer can call playLive365.
        initPlayerListeners();
        Bundle args = getArguments();
        if (args != null) {
            tournamentName = args.getString("tournament_name_key");
            // Match is not taken from AccountStore for ESportLiveFragment instances.
            if (!(this instanceof ESportLiveFragment)) {
                match = AccountStore.getInstance().getMatch();
            }

            // Without arguments, no view model is created and no match is bound, so no stream is
            // ever requested.
            setupViewModel();
            bindMatch();
        }
    }

    protected void initPlayerListeners() {
        playerView = getPlayerView();
        playerView.setStreamEventsListener(this);
        playerView.setLiveStreamBufferListener(this);
        playerView.setLiveTvControlsClickListener(this);
        playerView.setRefreshLiveStream(this);
        // Launch mode 0 is used for this in-page player, mode 1 for enterPipMode and mode 2 for
        // startPip.
        playerView.setStreamLaunchMode(0);
    }

    private final class PipModeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras default to false. Leaving PiP without full screen resumes inline
            // playback, while leaving PiP with full screen relaunches the PiP activity in mode 2.
            boolean isInPipMode = intent.getBooleanExtra("is_in_picture_in_picture_mode", false);
            boolean shouldEnterFullScreen = intent.getBooleanExtra("should_live_tv_enter_full_screen", false);

            if (isInPipMode) {
                showMessage(getString(R.string.back_to_live_stream_view), false);
            } else {
                hideLiveView();
                if (shouldEnterFullScreen) {
                    startPip();
                } else {
                    startPlayback(true);
                }
            }
        }
    }
}
