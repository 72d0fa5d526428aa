// Stand-in for com.sofit.onlinechatsdk.ChatView (the Sofit / TalkMe online chat SDK, a vendor SDK
// that no registry serves here): a plain WebView that loads the chat address it is given, with the
// account, licence and visitor it is given as query parameters, so that the app's code runs.
package com.sofit.onlinechatsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The online chat: a WebView holding the chat page. */
@SuppressLint("SetJavaScriptEnabled")
public class ChatView extends WebView {
    private String chatUrl;
    private String accountKey;
    private String licenceId;
    private String clientId;
    private String clientData;

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The address of the chat page. */
    public void setChatUrl(String chatUrl) {
        this.chatUrl = chatUrl;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public void setLicenceId(String licenceId) {
        this.licenceId = licenceId;
    }

    /** Identifies the visitor. */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /** The visitor's details, a JSON object. */
    public void setClientData(String clientData) {
        this.clientData = clientData;
    }

    /** Loads the chat page; without an address there is nothing to load. */
    public void load() {
        if (chatUrl == null || chatUrl.isEmpty()) {
            return;
        }
        getSettings().setJavaScriptEnabled(true);
        Uri.Builder url = Uri.parse(chatUrl).buildUpon();
        appendIfSet(url, "account", accountKey);
        appendIfSet(url, "licence", licenceId);
        appendIfSet(url, "client", clientId);
        appendIfSet(url, "clientData", clientData);
        loadUrl(url.build().toString());
    }

    private static void appendIfSet(Uri.Builder url, String name, String value) {
        if (value != null && !value.isEmpty()) {
            url.appendQueryParameter(name, value);
        }
    }
}
