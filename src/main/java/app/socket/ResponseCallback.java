/*
 * Gets a dispatched Response on success, or the exception when decoding the reply for a single
 * request fails.
 */
package app.socket;

public interface ResponseCallback<T> {

    void onSuccess(Response<T> response);

    void onFailure(Throwable t);

}
