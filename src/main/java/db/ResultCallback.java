/*
 * onSuccess carries no data; only onError passes a value, the failure.
 */
package db;

/**
 * Start, success and error callbacks of a background load.
 */
public interface ResultCallback {
    void onStart();

    void onSuccess();

    void onError(Throwable throwable);
}
