/*
 * A single no-argument callback that carries no data and runs on a worker thread, so any UI work
 * must be posted to the main thread.
 */
package app.socket;

/**
 * Told by PacketParser, on a JackpotClient worker thread, each time a summary packet has been read.
 */
public interface MessageHandler {

    /**
     * Called once for each summary packet read.
     */
    void onSummaryReceived();
}
