/*
 * Passes the clicked link to the handler as a plain string.
 */
package db;

/**
 * Called when the regulator's QR link of a deposit is clicked.
 */
public interface QrLinkListener {
    void onQrLinkClick(String qrLink);
}
