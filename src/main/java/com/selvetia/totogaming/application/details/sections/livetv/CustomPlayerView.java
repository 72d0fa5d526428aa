/*
 * Plays a live stream through an ExoPlayer or, when the live-365 flag is set, through a
 * Live365WebView added as a child view. An optional row of controls can be laid over either one;
 * it is inflated from a layout named in a styled attribute. startStream chooses the path from
 * isLive365, and stopStream or detaching from the window tears down whichever player exists, so
 * setIsLive365 must be called before startStream and left unchanged until the stream is stopped. A
 * touch down toggles the controls, and a three-second HideControlsTimer hides them again.
 * PlayerListener and the web view's DialogActionListener callbacks feed player and page events
 * back into this view and on to the owner's listeners.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageButtonRowBinding;
import app.util.DeviceUtils;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.MediaItem;
import com.xlivebet.sport.R;

import com.google.android.exoplayer2.text.CueGroup;

import java.util.List;

import listeners.DialogActionListener;
import listeners.DismissListener;
import listeners.LifecycleListener;
import listeners.Refreshable;
import listeners.ResultListener;

import com.google.android.exoplayer2.video.VideoSize;

public final class CustomPlayerView extends PlayerView implements View.OnClickListener, DialogActionListener {

    /**
     * Resource id of the controls layout, read only by the attribute constructor; it stays 0 for
     * the one-argument constructor, and 0 means no controls row is inflated.
     */
    private int layoutResId;
    /**
     * Non-null only between a successful playStream and stopStream or detach; playStream returns
     * early while it is set, so a second start does nothing until the stream is stopped.
     */
    @Nullable
    private ExoPlayer exoPlayer;
    @Nullable
    private HideControlsTimer hideTimer;
    @Nullable
    private Refreshable refreshLiveStream;
    @Nullable
    private LifecycleListener streamEventsListener;
    @Nullable
    private PlayerListener playerListener;
    @Nullable
    private ResultListener liveTvControlsClickListener;
    @Nullable
    private DismissListener liveStreamBufferListener;
    /**
     * Chooses the branch in both startStream and stopStream, so it must hold the same value for
     * both calls.
     */
    private boolean isLive365;
    /**
     * Records the last play or pause request, not the player's actual state; onClick decides
     * whether to pause or play from it.
     */
    private boolean isPlaying;
    /**
     * Starts true, and onFinish sets it true again; onInterceptTouchEvent starts a new hide timer
     * only while it is true.
     */
    private boolean hideTimerReady = true;
    private boolean controlsVisible;
    /**
     * Guard so an idle player triggers at most one stop-and-refresh until a later READY state
     * clears it.
     */
    private boolean refreshRequested;
    /**
     * Read by setupControls: 0, 1 and 2 wire the row differently, and any other value leaves it
     * untouched.
     */
    private int streamLaunchMode;
    @Nullable
    private Live365WebView liveWebView;
    /**
     * Null when no layout was given; otherwise it holds the most recently inflated row.
     */
    private ImageButtonRowBinding controlsBinding;

    /**
     * No attributes reach this constructor, so layoutResId is 0 and init inflates no controls.
     */
    public CustomPlayerView(@NonNull Context context) {
        super(context);
        init();
    }


    /**
     * The row is inflated with no parent and then added as the last child, so it draws above the
     * player surface. Each call makes a new binding and replaces controlsBinding; earlier roots
     * stay in the view until they are removed.
     */
    private void inflateControls(int layoutRes) {

        controlsBinding = DataBindingUtil.inflate(LayoutInflater
                .from(getContext()), layoutRes, null, false);
        addView(controlsBinding.getRoot());
    }


    private void setupLayout() {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Sets resize mode 3 on the PlayerView before the view is sized by its wrap-content,
        // top-start layout params.
        this.setResizeMode(3);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        setLayoutParams(layoutParams);
    }


    /**
     * Only clears the flag and the binding's favourite variable; the hide timer is handled by the
     * callers.
     */
    private void hideControls() {
        controlsVisible = false;
        if (controlsBinding != null) {
            controlsBinding.setFavourite(false);
        }
    }


    /**
     * Runs when the player reaches READY and when the web page starts loading, so it must come
     * after streamLaunchMode is set. Mode 0 wires the left icon and the action button, and wires
     * the right icon only when DeviceUtils.isApi26OrAbove() is true. Mode 1 hides the whole row.
     * Mode 2 collapses the row and wires only the action button.
     */
    private void setupControls() {

        if (controlsBinding == null) return;

        switch (streamLaunchMode) {
            case 0:
                if (DeviceUtils.isApi26OrAbove()) {
                    controlsBinding.rightIcon.setVisibility(View.VISIBLE);
                    controlsBinding.rightIcon.setOnClickListener(this);
                }
                controlsBinding.leftIcon.setOnClickListener(this);
                controlsBinding.actionButton.setOnClickListener(this);
                controlsBinding.setExpanded(true);

                break;

            case 1:
                controlsBinding.getRoot().setVisibility(View.GONE);

                break;
            case 2:
                controlsBinding.setExpanded(false);
                controlsBinding.actionButton.setOnClickListener(this);
                break;
        }
    }

    /**
     * The tick interval equals the total time, so onTick does no work and only onFinish matters.
     */
    private final class HideControlsTimer extends CountDownTimer {

        HideControlsTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            hideTimerReady = true;
            hideControls();
        }
    }

    /**
     * Delegates with defStyle 0, so only the XML attributes and the default style resolution
     * apply.
     */
    public CustomPlayerView(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPlayerView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CustomPlayerView, defStyle, 0);
        // Takes the first attribute of the CustomPlayerView styleable, defaulting to 0. The
        // TypedArray is recycled right after reading because it is a pooled object that must not
        // be kept.
        layoutResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        init();
    }

    /**
     * Runs after layoutResId is known, so controls are inflated only when a layout was given.
     */
    private void init() {
        setupLayout();
        if (layoutResId != 0) {
            inflateControls(layoutResId);
        }
    }


    /**
     * WebView player for live 365 stream
     *
     * @param source liveStreamSource
     */
    private void showLive365(@Nullable LiveStreamSource source) {

        // A null source, or a web view that is already showing, leaves everything as it is.
        if (source != null && liveWebView == null) {

            // Creates a new web view unless one is already showing; stopStream removes it. This
            // view listens to page events through onCancel and onConfirm.
            liveWebView = new Live365WebView(getContext());
            liveWebView.setListener(this);
            liveWebView.load(source);
            addView(liveWebView);

            // In this case custom controllers are not visible.
            if (layoutResId != 0) {
                // Inflating again after addView(liveWebView) puts the new row above the web view;
                // stopStream removes this root.
                inflateControls(layoutResId);
                if (controlsBinding != null)
                    controlsBinding.setFavourite(false);
            }
        }
    }


    /**
     * Returns without doing anything when a player already exists, the source is null, or its url
     * is null or empty.
     */
    private void playStream(@Nullable LiveStreamSource source, boolean playWhenReady) {

        if (exoPlayer != null || source == null) return;

        final String url = source.getUrl();
        if (TextUtils.isEmpty(url)) return;

        // build() builds the player; the listener is attached before the media source is set, so the
        // first state changes reach it.
        exoPlayer = new ExoPlayer.Builder(getContext()).build();
        setPlayer(exoPlayer);

        // Turns off PlayerView's built-in controller so that only the inflated row responds to the
        // user.
        setUseController(false);
        final MediaSource mediaSource = MediaSourceProvider.getInstance()
                .createMediaSource(Uri.parse(url), source.getPosition());

        playerListener = new PlayerListener(CustomPlayerView.this);

        exoPlayer.addListener(playerListener);
        exoPlayer.setMediaSource(mediaSource);
        // prepare() prepares the player. playWhenReady then decides whether playback starts on its own.
        exoPlayer.prepare();
        // Keeps isPlaying in step with the first playWhenReady, so the first tap on the action
        // button flips it correctly.
        isPlaying = playWhenReady;
        exoPlayer.setPlayWhenReady(playWhenReady);

    }


    /**
     * Called on a touch down while the controls are hidden.
     */
    private void showControls() {
        controlsVisible = true;
        // The icon reflects exoPlayer.getPlayWhenReady(). With no player, only the visibility flag changes.
        if (controlsBinding != null && exoPlayer != null) {
            if (exoPlayer.getPlayWhenReady()) {
                controlsBinding.actionButton.setImageResource(R.drawable.ic_stop);
            } else {
                controlsBinding.actionButton.setImageResource(R.drawable.ic_play);
            }

            controlsBinding.setFavourite(true);
        }
    }

    /**
     * Live365WebView calls this when the page finishes and on load or HTTP errors; it is forwarded
     * as onPlaybackPaused.
     */
    @Override
    public void onCancel() {
        if (streamEventsListener != null) {
            streamEventsListener.onPlaybackPaused();
        }
    }

    /**
     * Live365WebView calls this when a page starts loading: the controls are wired for the launch
     * mode, then the buffer listener is told onDismiss.
     */
    @Override
    public void onConfirm() {
        setupControls();
        if (liveStreamBufferListener != null) {
            liveStreamBufferListener.onDismiss();
        }
    }

    /**
     * The view is made visible even when nothing starts, for example with a null source or an
     * empty url.
     */
    public void startStream(@Nullable LiveStreamSource source, boolean playWhenReady) {
        if (isLive365) {
            showLive365(source);
        } else {
            playStream(source, playWhenReady);
        }

        this.setVisibility(View.VISIBLE);
    }

    public boolean isLive365() {
        return isLive365;
    }

    /**
     * Clears whichever player is in use and hides the view. The web view is blanked, removed with
     * the controls row laid over it, and destroyed.
     */
    public void stopStream() {

        if (isLive365 && liveWebView != null) {
            liveWebView.loadUrl("about:blank");
            removeView(liveWebView);
            liveWebView.destroy();
            liveWebView = null;
            // Removes the root of the current controlsBinding, which after showLive365 is the row
            // inflated above the web view.
            if (layoutResId != 0) {
                removeView(controlsBinding.getRoot());
            }

        } else if (exoPlayer != null) {
            // Detaching the listener before release stops its callbacks from reaching this view.
            // stopStream is also called from inside that listener's IDLE branch.
            if (playerListener != null) {
                exoPlayer.removeListener(playerListener);
                playerListener = null;
            }
            exoPlayer.release();
            exoPlayer = null;
        }
        this.setVisibility(View.GONE);
    }

    /**
     * Without a player, isPlaying is left unchanged, so later taps still toggle from its old
     * value.
     */
    public void play() {
        if (exoPlayer != null) {
            isPlaying = true;
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public int getMediaPlayerViewHeight() {
        return getHeight();
    }

    public int getMediaPlayerViewWidth() {
        return getWidth();
    }

    public void pause() {
        if (exoPlayer != null) {
            isPlaying = false;
            exoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Routes each tap by view id. For the play button, isPlaying true leads to pause and the
     * ic_play icon, and false leads to play and the ic_stop icon. full_screen_iv calls the
     * ResultListener's onError, and pip_iv calls its onSuccess; with no listener set, those taps
     * do nothing.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.media_ui_control_iv) {
            if (isPlaying) {
                pause();
                if (controlsBinding != null) {
                    controlsBinding.actionButton.setImageResource(R.drawable.ic_play);
                }
            } else {
                play();
                if (controlsBinding != null) {
                    controlsBinding.actionButton.setImageResource(R.drawable.ic_stop);
                }
            }

        } else if (id == R.id.full_screen_iv) {
            if (liveTvControlsClickListener != null) {
                liveTvControlsClickListener.onError();
            }

        } else if (id == R.id.pip_iv) {
            if (liveTvControlsClickListener != null) {
                liveTvControlsClickListener.onSuccess();
            }
        }
    }

    /**
     * Listeners are cleared first so that the teardown below raises no callbacks to the owner. The
     * web view stops loading and is destroyed, and the player is released. Calling onFinish
     * directly resets hideTimerReady and hides the controls before the timer reference is dropped.
     */
    @Override
    protected void onDetachedFromWindow() {
        refreshLiveStream = null;
        streamEventsListener = null;
        playerListener = null;
        liveTvControlsClickListener = null;
        liveStreamBufferListener = null;

        if (liveWebView != null) {
            liveWebView.stopLoading();
            removeView(liveWebView);
            liveWebView.destroy();
            liveWebView = null;
        }

        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        if (hideTimer != null) {
            hideTimer.onFinish();
            hideTimer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Only ACTION_DOWN toggles the controls. The super result is returned, so touches still reach
     * child views such as the buttons. For example, a first tap shows the controls and starts a
     * 3000 ms timer; a second tap within that time hides them and cancels the timer, and otherwise
     * onFinish hides them after 3000 ms.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            if (controlsVisible) {
                hideControls();
                if (hideTimer != null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }

            } else {
                showControls();
                if (hideTimerReady) {
                    hideTimer = new HideControlsTimer(3000L,
                            3000L);
                    hideTimer.start();
                }
            }

        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Must be set before startStream; changing it before stopStream makes stopStream take the
     * other branch.
     */
    public void setIsLive365(boolean isLive365) {
        this.isLive365 = isLive365;
    }

    public void setLiveStreamBufferListener(@Nullable DismissListener liveStreamBufferListener) {
        this.liveStreamBufferListener = liveStreamBufferListener;
    }

    public void setLiveTvControlsClickListener(@Nullable ResultListener liveTvControlsClickListener) {
        this.liveTvControlsClickListener = liveTvControlsClickListener;
    }


    public void setRefreshLiveStream(@Nullable Refreshable refreshLiveStream) {
        this.refreshLiveStream = refreshLiveStream;
    }

    public void setStreamEventsListener(@Nullable LifecycleListener onStreamBufferingListener) {
        this.streamEventsListener = onStreamBufferingListener;
    }

    /**
     * Takes effect the next time setupControls runs, on READY or when a page starts loading.
     */
    public void setStreamLaunchMode(int launchMode) {
        this.streamLaunchMode = launchMode;
    }


    /**
     * Most callbacks just forward to Player.Listener's default methods. Only onPlaybackStateChanged
     * adds behaviour.
     */
    private static final class PlayerListener implements Player.Listener {

        /**
         * Back-reference through which the static listener reads and changes the view's private
         * state.
         */
        @NonNull
        private final CustomPlayerView view;

        PlayerListener(CustomPlayerView view) {
            this.view = view;
        }

        @Override
        public void onCues(List cues) {
            Player.Listener.super.onCues(cues);
        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            Player.Listener.super.onAvailableCommandsChanged(availableCommands);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
        }

        @Override
        public void onRenderedFirstFrame() {
            Player.Listener.super.onRenderedFirstFrame();
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            Player.Listener.super.onIsLoadingChanged(isLoading);
        }


        /**
         * BUFFERING tells the buffer listener onDismiss. READY clears the refresh guard, wires the
         * controls and calls onStopped. ENDED calls onPlaybackPaused. Other states fall through
         * without action.
         */
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Player.Listener.super.onPlaybackStateChanged(playbackState);
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    if (view.liveStreamBufferListener != null) {
                        view.liveStreamBufferListener.onDismiss();
                    }
                    break;
                case Player.STATE_READY:
                    view.refreshRequested = false;
                    view.setupControls();
                    if (view.streamEventsListener != null) {
                        view.streamEventsListener.onStopped();
                    }
                    break;
                case Player.STATE_ENDED:
                    if (view.streamEventsListener != null) {
                        view.streamEventsListener.onPlaybackPaused();
                    }
                    break;
                // For example, when the player drops to IDLE, refreshRequested goes from false to
                // true. stopStream then releases the player, detaches this listener and hides the
                // view, and onRefresh asks the owner to start again. Until a later READY clears
                // the flag, IDLE states from a player started afterwards are ignored.
                case Player.STATE_IDLE: {
                    if (!(view.refreshRequested)) {
                        view.refreshRequested = true;
                        view.stopStream();
                        if (view.refreshLiveStream != null) {
                            view.refreshLiveStream.onRefresh();
                        }
                    }
                    break;
                }
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Player.Listener.super.onIsPlayingChanged(isPlaying);
        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {
            Player.Listener.super.onPlayerErrorChanged(error);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Player.Listener.super.onPlayerError(error);
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
            Player.Listener.super.onEvents(player, events);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Player.Listener.super.onLoadingChanged(isLoading);
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            Player.Listener.super.onVideoSizeChanged(videoSize);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            Player.Listener.super.onTimelineChanged(timeline, reason);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
        }

        @Override
        public void onMetadata(Metadata metadata) {
            Player.Listener.super.onMetadata(metadata);
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
        }

        @Override
        public void onCues(CueGroup cueGroup) {
            Player.Listener.super.onCues(cueGroup);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Player.Listener.super.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        }

        @Override
        public void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo deviceInfo) {
            Player.Listener.super.onDeviceInfoChanged(deviceInfo);
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            Player.Listener.super.onTracksChanged(tracks);
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            Player.Listener.super.onMediaItemTransition(mediaItem, reason);
        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {
            Player.Listener.super.onDeviceVolumeChanged(volume, muted);
        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
            Player.Listener.super.onTrackSelectionParametersChanged(parameters);
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            Player.Listener.super.onSurfaceSizeChanged(width, height);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Player.Listener.super.onPositionDiscontinuity(reason);
        }
    }
}
