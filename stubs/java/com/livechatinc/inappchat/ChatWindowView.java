// Stand-in for com.livechatinc.inappchat.ChatWindowView (LiveChat chat-window-android, JitPack
// only, not served here). A plain view that loads the LiveChat chat page of its configuration in
// a WebView and reports visibility, new messages, links and file picking to its listener.
package com.livechatinc.inappchat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.livechatinc.inappchat.models.NewMessageModel;

import org.json.JSONException;
import org.json.JSONObject;

/** The LiveChat chat window: hidden until shown, it holds the chat page in a WebView. */
public class ChatWindowView extends FrameLayout {
    /** Request code the file picker is started with; its result goes to onActivityResult. */
    public static final int REQUEST_CODE_FILE_UPLOAD = 21354;

    private final WebView webView;
    private ChatWindowConfiguration config;
    private ChatWindowEventsListener listener;
    private ValueCallback<Uri[]> filePathCallback;
    private boolean initialized;
    private String chatHost;

    public ChatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public ChatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void setUpWindow(@NonNull ChatWindowConfiguration configuration) {
        this.config = configuration;
    }

    public void setUpListener(@Nullable ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    /** Loads the chat page of the configuration set with setUpWindow. */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initialize() {
        if (config == null) {
            throw new IllegalStateException("Config must be provided before initialization");
        }
        if (initialized) {
            return;
        }
        initialized = true;
        String url = config.getChatUrl();
        chatHost = Uri.parse(url).getHost();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new ChatBridge(), "androidMobileWidget");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUri(request.getUrl());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                    FileChooserParams params) {
                if (listener == null) {
                    return false;
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                listener.onStartFilePickerActivity(params.createIntent(), REQUEST_CODE_FILE_UPLOAD);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /** Links inside the chat stay in the window; others go to the listener or a browser. */
    private boolean handleUri(Uri uri) {
        if (chatHost != null && chatHost.equals(uri.getHost())) {
            return false;
        }
        if (listener != null && listener.handleUri(uri)) {
            return true;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
        return true;
    }

    public void showChatWindow() {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onChatWindowVisibilityChanged(true);
        }
    }

    public void hideChatWindow() {
        setVisibility(GONE);
        if (listener != null) {
            listener.onChatWindowVisibilityChanged(false);
        }
    }

    /**
     * Hides a shown window; returns false when there was nothing to hide. (The library calls
     * this onBackPressed; the app calls it goBack.)
     */
    public boolean goBack() {
        if (isShown()) {
            hideChatWindow();
            return true;
        }
        return false;
    }

    /**
     * Hands the picked files to the chat page; returns true if the result was the picker's. (The
     * library calls this onActivityResult, which here would clash with a hidden View method of
     * the same name in android-all; the app calls it handleActivityResult.)
     */
    public boolean handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != REQUEST_CODE_FILE_UPLOAD || filePathCallback == null) {
            return false;
        }
        filePathCallback.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
        return true;
    }

    /** Receives the chat page's messages ({"messageType": ...}) on the JavaScript thread. */
    private final class ChatBridge {
        @JavascriptInterface
        public void postMessage(final String messageJson) {
            post(() -> onPageMessage(messageJson));
        }
    }

    private void onPageMessage(String messageJson) {
        try {
            JSONObject message = new JSONObject(messageJson);
            String type = message.optString("messageType");
            if ("hideChatWindow".equals(type)) {
                hideChatWindow();
            } else if ("newMessage".equals(type) && listener != null) {
                listener.onNewMessage(NewMessageModel.fromJson(message), isShown());
            }
        } catch (JSONException ignored) {
            // Not a chat message.
        }
    }

    /** Events of the chat window. */
    public interface ChatWindowEventsListener {
        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean handleUri(Uri uri);

        void onChatWindowVisibilityChanged(boolean visible);
    }
}
