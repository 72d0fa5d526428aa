/*
 * Single callback method that receives the latest counted total for one tab.
 */
package callback;

/**
 * Told the number of entries a history tab counted, so the host can show it on that tab.
 */
public interface CountListener {
    void onCountChanged(int count);
}
