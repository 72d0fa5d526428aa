package listeners;

/**
 * Success or failure result of an operation.
 */
public interface ResultListener {
    void onSuccess();

    void onError();
}
