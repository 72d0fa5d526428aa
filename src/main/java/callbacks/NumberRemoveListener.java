/*
 * One callback per removal, carrying the removed number.
 */
package callbacks;

/**
 * Told when a chosen Super Toto number is removed from the selection.
 */
public interface NumberRemoveListener {
    void onNumberRemoved(int number);
}
