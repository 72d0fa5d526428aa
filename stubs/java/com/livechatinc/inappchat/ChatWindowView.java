// Stand-in for com.livechatinc.inappchat.ChatWindowView (the LiveChat chat window for Android,
// published on JitPack only, which no registry here serves): a plain view, hidden until shown, that
// holds a WebView with a page for the chat its configuration names, and tells its listener when it
// is shown or hidden, so that the app's code runs.
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.livechatinc.inappchat.models.NewMessageModel;

/** The chat window: hidden until shown, it holds the chat page in a WebView. */
public class ChatWindowView extends FrameLayout {
    private final WebView webView;
    private ChatWindowConfiguration config;
    private ChatWindowEventsListener listener;
    private boolean initialized;

    public ChatWindowView(Context context) {
        this(context, null);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void setUpWindow(ChatWindowConfiguration configuration) {
        this.config = configuration;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    /** Loads the chat page of the configuration set with setUpWindow, once. */
    public void initialize() {
        if (config == null) {
            throw new IllegalStateException("Config must be provided before initialization");
        }
        if (initialized) {
            return;
        }
        initialized = true;
        // Unlike the LiveChat library, which loads the chat for this licence from LiveChat's
        // servers, this stub shows only a local page built from the configuration.
        webView.loadDataWithBaseURL(null, config.toPage(), "text/html", "UTF-8", null);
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

    /** Hides a shown window; returns false when there was nothing to hide. */
    public boolean goBack() {
        if (getVisibility() == VISIBLE) {
            hideChatWindow();
            return true;
        }
        return false;
    }

    /** The stand-in starts no file picker, so no activity result is its own. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Events of the chat window. */
    public interface ChatWindowEventsListener {
        /**
         * This stub never calls onNewMessage or onStartFilePickerActivity, unlike the library,
         * which calls them when a chat message arrives or the visitor picks a file to send.
         */
        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean handleUri(Uri uri);

        void onChatWindowVisibilityChanged(boolean visible);
    }
}
