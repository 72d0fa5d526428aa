// Stand-in for com.sofit.onlinechatsdk.ChatView (Sofit / TalkMe OnlineChatSdk, a vendor SDK not
// served here). A WebView that loads the chat page of a widget id and site domain, as the SDK's
// ChatView does, and passes the visitor's details to the page's MeTalk script.
package com.sofit.onlinechatsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The online chat: a WebView holding the chat page of one widget. */
@SuppressLint("SetJavaScriptEnabled")
public class ChatView extends WebView {
    /** Request code the file picker is started with; ChatActivity passes its result back. */
    static final int REQUEST_CODE_FILE = 7001;
    /** The SDK's chat page: widget id, site domain, then the setup query. */
    private static final String LOAD_URL = "https://admin.verbox.ru/support/chat/%s/%s%s";

    private String id;
    private String domain;
    private String clientId;
    private String apiToken;
    private final List<String> pendingScripts = new ArrayList<>();
    private boolean pageFinished;
    private ValueCallback<Uri[]> filePathCallback;

    public ChatView(@NonNull Context context) {
        this(context, null);
    }

    public ChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ChatActivity activity = findChatActivity(context);
        if (activity != null) {
            activity.setChatView(this);
        }
    }

    @Nullable
    private static ChatActivity findChatActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof ChatActivity ? (ChatActivity) context : null;
    }

    /** The widget id of the chat. */
    public ChatView setId(String id) {
        this.id = id;
        return this;
    }

    /** The site the widget is installed on. */
    public ChatView setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    /** Identifies the visitor across sessions. */
    public ChatView setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    /** The REST API token of the account. */
    public ChatView setApiToken(String apiToken) {
        this.apiToken = apiToken;
        return this;
    }

    public String getApiToken() {
        return apiToken;
    }

    /** Sends the visitor's details (a JSON object) to the chat page, once it has loaded. */
    public void callJsSetClientInfo(String jsonInfo) {
        String script = "window.MeTalk('setClientInfo'," + jsonInfo + ");";
        if (pageFinished) {
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }

    /** Loads the chat page; without a widget id and domain there is nothing to load. */
    public void load() {
        if (id == null || domain == null || id.isEmpty() || domain.isEmpty()) {
            return;
        }
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageFinished = true;
                for (String script : pendingScripts) {
                    evaluateJavascript(script, null);
                }
                pendingScripts.clear();
            }
        });
        final ChatActivity activity = findChatActivity(getContext());
        if (activity != null) {
            setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                        FileChooserParams params) {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                    }
                    filePathCallback = callback;
                    activity.startActivityForResult(params.createIntent(), REQUEST_CODE_FILE);
                    return true;
                }
            });
        }
        loadUrl(String.format(LOAD_URL, id, domain, setupQuery()));
    }

    /** {@code ?setup={"clientId":"..."}&sdk-show-close-button=1}, as the SDK builds it. */
    private String setupQuery() {
        StringBuilder query = new StringBuilder("?");
        if (clientId != null && !clientId.isEmpty()) {
            JSONObject setup = new JSONObject();
            try {
                setup.put("clientId", clientId);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            query.append("setup=").append(Uri.encode(setup.toString())).append('&');
        }
        return query.append("sdk-show-close-button=1").toString();
    }

    void onFileChosen(int resultCode, Intent data) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }
}
