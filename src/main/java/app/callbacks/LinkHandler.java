/*
 * Callback that takes one link string and acts on it when invoked.
 */
package app.callbacks;

/**
 * Opens a link taken from a list row (the regulator's QR link of a transaction).
 */
public interface LinkHandler {
    void handle(String link);
}
