// Stand-in for com.zopim.android.sdk.api.ZopimChat (Zopim chat SDK, not served here). Keeps the
// account key, the visitor and the tracked events; ZopimChatActivity opens the account's chat
// page with them.
package com.zopim.android.sdk.api;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.PreChatForm;

import java.io.Serializable;

/** Entry point of the Zopim chat: account set-up, visitor info and event tracking. */
public final class ZopimChat {
    private static final String TAG = "ZopimChat";

    private static DefaultConfig defaultConfig;
    private static VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    /** Sets the account the chat belongs to; the returned config applies to every session. */
    @NonNull
    public static synchronized DefaultConfig init(@NonNull String accountKey) {
        defaultConfig = new DefaultConfig(accountKey);
        return defaultConfig;
    }

    @Nullable
    public static synchronized DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    public static synchronized void setVisitorInfo(@Nullable VisitorInfo info) {
        visitorInfo = info;
    }

    @Nullable
    public static synchronized VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    /** Records an event in the visitor's path. */
    public static void trackEvent(@NonNull String event) {
        // This stub only writes the event to the log, unlike the Zopim SDK, which sends it to the
        // visitor's path in the account.
        Log.i(TAG, "Event: " + event);
    }

    /** Settings of the whole account, from init. */
    public static final class DefaultConfig {
        private final String accountKey;
        private boolean fileSending = true;

        DefaultConfig(String accountKey) {
            this.accountKey = accountKey;
        }

        public DefaultConfig fileSending(boolean enabled) {
            this.fileSending = enabled;
            return this;
        }

        public String getAccountKey() {
            return accountKey;
        }

        public boolean isFileSending() {
            return fileSending;
        }
    }

    /** Settings of one chat session, given to ZopimChatActivity. */
    public static class SessionConfig implements Serializable {
        private static final long serialVersionUID = 1L;

        private PreChatForm preChatForm;
        private Boolean fileSending;

        public SessionConfig() {
        }

        public SessionConfig preChatForm(PreChatForm preChatForm) {
            this.preChatForm = preChatForm;
            return this;
        }

        public SessionConfig fileSending(boolean enabled) {
            this.fileSending = enabled;
            return this;
        }

        @Nullable
        public PreChatForm getPreChatForm() {
            return preChatForm;
        }

        /** The session's setting, else the account's. */
        public boolean isFileSending() {
            if (fileSending != null) {
                return fileSending;
            }
            DefaultConfig config = getDefaultConfig();
            return config == null || config.isFileSending();
        }
    }
}
