/*
 * Receives both parts already URI-decoded by JivoWidget; data is empty when the link carried none.
 */
package cb;

/**
 * Told of each event the Jivo chat page reports, by name and with its data as the page sent it
 * (JSON text, so a string value keeps its quotes).
 */
public interface JivoEventListener {
    void onEvent(String eventName, String data);
}
