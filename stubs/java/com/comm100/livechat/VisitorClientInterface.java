// Stand-in for com.comm100.livechat.VisitorClientInterface (Comm100 live chat SDK, a vendor AAR
// not served here). The app shows the chat in its own WebView and only registers the chat
// address here, which the SDK keeps for its chat screen.
package com.comm100.livechat;

import androidx.annotation.Nullable;

/** Holds the address of the Comm100 chat window. */
public final class VisitorClientInterface {
    private static String chatUrl;

    private VisitorClientInterface() {
    }

    public static synchronized void setChatUrl(@Nullable String url) {
        chatUrl = url;
    }

    @Nullable
    public static synchronized String getChatUrl() {
        return chatUrl;
    }
}
