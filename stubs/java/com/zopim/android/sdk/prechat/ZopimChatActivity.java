// Stand-in for com.zopim.android.sdk.prechat.ZopimChatActivity (the Zopim chat SDK, which no
// registry here serves): a plain chat screen, a WebView with a page naming the account and the
// visitor that ZopimChat holds, so that the app's code runs.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

/** The chat screen of a Zopim session. */
public class ZopimChatActivity extends Activity {

    /** Starts a chat session with the given settings. */
    public static void startActivity(Context context, ZopimChat.SessionConfig config) {
        // The config argument is ignored here and never reaches the activity, unlike the Zopim
        // SDK, which applies the session's settings to the chat.
        Intent intent = new Intent(context, ZopimChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZopimChat.DefaultConfig account = ZopimChat.getDefaultConfig();
        if (account == null || TextUtils.isEmpty(account.getAccountKey())) {
            // ZopimChat.init was never called, or with no account key: there is no account to chat with.
            finish();
            return;
        }
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadDataWithBaseURL(null, "<html><body><p>Chat "
                + TextUtils.htmlEncode(account.getAccountKey()) + "</p><p>"
                + (visitor == null ? "" : TextUtils.htmlEncode(String.valueOf(visitor.getName())))
                + "</p></body></html>", "text/html", "UTF-8", null);
    }
}
