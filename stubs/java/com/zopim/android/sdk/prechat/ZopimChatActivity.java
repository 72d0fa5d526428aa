// Stand-in for com.zopim.android.sdk.prechat.ZopimChatActivity (Zopim chat SDK, not served
// here). Opens the account's Zopim chat page in a WebView and fills in the visitor.
package com.zopim.android.sdk.prechat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

import org.json.JSONObject;

/** The chat screen of a Zopim session. */
public class ZopimChatActivity extends Activity {
    static final String EXTRA_SESSION_CONFIG = "ZopimChatActivity.SESSION_CONFIG";
    /** Zopim's chat page of an account. */
    private static final String CHAT_URL = "https://v2.zopim.com/widget/livechat.html?key=";
    private static final int REQUEST_CODE_FILE = 4096;

    private ValueCallback<Uri[]> filePathCallback;

    /** Starts a chat session with the given settings. */
    public static void startActivity(@NonNull Context context,
            @NonNull ZopimChat.SessionConfig config) {
        Intent intent = new Intent(context, ZopimChatActivity.class);
        intent.putExtra(EXTRA_SESSION_CONFIG, config);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZopimChat.DefaultConfig account = ZopimChat.getDefaultConfig();
        if (account == null) {
            // ZopimChat.init was never called: there is no account to chat with.
            finish();
            return;
        }
        ZopimChat.SessionConfig session =
                (ZopimChat.SessionConfig) getIntent().getSerializableExtra(EXTRA_SESSION_CONFIG);
        final boolean fileSending = session == null ? account.isFileSending() : session.isFileSending();

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                String script = visitorScript(ZopimChat.getVisitorInfo());
                if (script != null) {
                    view.evaluateJavascript(script, null);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                    FileChooserParams params) {
                if (!fileSending) {
                    return false;
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                startActivityForResult(params.createIntent(), REQUEST_CODE_FILE);
                return true;
            }
        });
        setContentView(webView);
        webView.loadUrl(CHAT_URL + Uri.encode(account.getAccountKey()));
    }

    /** The page script that sets the visitor's details, or null if there are none. */
    static String visitorScript(VisitorInfo visitor) {
        if (visitor == null) {
            return null;
        }
        StringBuilder script = new StringBuilder("$zopim(function(){");
        if (visitor.getName() != null) {
            script.append("$zopim.livechat.setName(").append(JSONObject.quote(visitor.getName())).append(");");
        }
        if (visitor.getEmail() != null) {
            script.append("$zopim.livechat.setEmail(").append(JSONObject.quote(visitor.getEmail())).append(");");
        }
        if (visitor.getPhoneNumber() != null) {
            script.append("$zopim.livechat.setPhone(").append(JSONObject.quote(visitor.getPhoneNumber())).append(");");
        }
        return script.append("});").toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE && filePathCallback != null) {
            filePathCallback.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }
}
