/*
 * Callback with separate hooks for paused playback and for stop.
 */
package listeners;

public interface LifecycleListener {
    void onPlaybackPaused();
    void onStopped();
}
