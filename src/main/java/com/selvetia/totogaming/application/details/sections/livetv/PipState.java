/*
 * Launch parameters for the live TV activity: video size for the picture-in-picture aspect ratio,
 * playback position, orientation, launch mode, a Live365 flag and the stream source.
 * PipLiveTvActivity reads it once in onCreate from AccountStore and clears it in onDestroy.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

public final class PipState {

    private int width;
    private int height;
    private int playbackPosition;
    private int orientation;
    /**
     * 1 enters picture-in-picture and 2 forces landscape; any other value applies neither.
     */
    private int launchMode;
    private boolean live365;

    /**
     * The activity shares this instance and overwrites its URL on every loaded stream.
     */
    private LiveStreamSource source;

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    public int getPlaybackPosition() {
        return playbackPosition;
    }

    int getLaunchMode() {
        return launchMode;
    }

    LiveStreamSource getSource() {
        return source;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isLive365() {
        return live365;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPlaybackPosition(int playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    void setLaunchMode(int launchMode) {
        this.launchMode = launchMode;
    }

    void setSource(LiveStreamSource source) {
        this.source = source;
    }

    public void setLive365(boolean live365) {
        this.live365 = live365;
    }
}
