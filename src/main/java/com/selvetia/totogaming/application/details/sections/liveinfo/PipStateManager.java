/*
 * Holds one process-wide set of picture-in-picture state: two mutable PipState records, active and
 * idle, and an inPipMode flag. Callers get the same records from getInstance and change them in
 * place, so a change is seen by every holder. reset clears the match id and the flags of both
 * records, but leaves tabIndex and inPipMode as they are.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

import androidx.annotation.NonNull;

public final class PipStateManager {

    @NonNull
    private final PipState activeState;

    @NonNull
    private final PipState idleState;

    /**
     * Changed only through setInPipMode; the PiP activity's redirect receiver reads it.
     */
    private boolean inPipMode;

    /**
     * tabIndex is not cleared here; it keeps the last tab.
     */
    private void resetActiveState() {
        activeState.setMatchId(0);
        activeState.setActive(false);
        activeState.setFullscreen(false);
        activeState.setPaused(false);
        activeState.setLoading(false);
    }

    private void resetIdleState() {
        idleState.setMatchId(0);
        idleState.setActive(false);
        idleState.setFullscreen(false);
        idleState.setPaused(false);
        idleState.setLoading(false);
    }

    public static PipStateManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void reset() {
        resetActiveState();
        resetIdleState();
    }

    @NonNull
    public PipState getActiveState() {
        return activeState;
    }

    @NonNull
    public PipState getIdleState() {
        return idleState;
    }

    public boolean isInPipMode() {
        return inPipMode;
    }

    public void setInPipMode(boolean inPipMode) {
        this.inPipMode = inPipMode;
    }

    /**
     * INSTANCE is built when SingletonHolder is first initialised, which is on the first
     * getInstance call. JVM class initialisation guarantees a single instance.
     */
    private static final class SingletonHolder {
        private static final PipStateManager INSTANCE = new PipStateManager();

        static PipStateManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Private, so getInstance is the only way to reach the records.
     */
    private PipStateManager() {
        this.activeState = new PipState();
        this.idleState = new PipState();
    }

    /**
     * Plain mutable record; a new one starts with id 0, tab 0 and every flag false.
     */
    public final static class PipState {
        private int matchId;
        private int tabIndex;
        private boolean active;
        private boolean fullscreen;
        private boolean paused;
        private boolean loading;

        public boolean isPaused() {
            return paused;
        }

        public int getMatchId() {
            return matchId;
        }

        public int getTabIndex() {
            return tabIndex;
        }

        public boolean isActive() {
            return active;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }

        public boolean isLoading() {
            return loading;
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public void setTabIndex(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public PipState() {
        }
    }
}
