/*
 * Single callback carrying the raw SMS text, not an extracted code.
 */
package login;

/**
 * Receives the body of an SMS from the code provider, so a code screen can fill its code field.
 */
public interface SmsCodeListener {

    void onCodeReceived(String message);
}
