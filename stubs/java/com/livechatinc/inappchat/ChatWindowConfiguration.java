// Stand-in for com.livechatinc.inappchat.ChatWindowConfiguration (LiveChat chat-window-android,
// published on JitPack only, not served here). Holds what the chat window needs to open a chat.
package com.livechatinc.inappchat;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/** The licence, group, visitor and custom parameters of a LiveChat chat window. */
public class ChatWindowConfiguration {
    /** LiveChat's chat page for a licence; the window loads it with the parameters below. */
    private static final String CHAT_URL = "https://secure.livechatinc.com/licence/%s/v2/open_chat.cgi";

    private final String licenceNumber;
    private final String groupId;
    private final String visitorName;
    private final String visitorEmail;
    private final HashMap<String, String> customParams;

    public ChatWindowConfiguration(@NonNull String licenceNumber, @Nullable String groupId,
            @Nullable String visitorName, @Nullable String visitorEmail,
            @Nullable HashMap<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }

    /** The address of the chat page for this licence, group, visitor and custom parameters. */
    @NonNull
    String getChatUrl() {
        Uri.Builder builder = Uri.parse(String.format(CHAT_URL, Uri.encode(licenceNumber)))
                .buildUpon()
                .appendQueryParameter("webview_widget", "1");
        if (groupId != null && !groupId.isEmpty()) {
            builder.appendQueryParameter("groups", groupId);
        }
        if (visitorName != null && !visitorName.isEmpty()) {
            builder.appendQueryParameter("name", visitorName);
        }
        if (visitorEmail != null && !visitorEmail.isEmpty()) {
            builder.appendQueryParameter("email", visitorEmail);
        }
        if (customParams != null && !customParams.isEmpty()) {
            StringBuilder params = new StringBuilder();
            for (Map.Entry<String, String> entry : customParams.entrySet()) {
                if (params.length() > 0) {
                    params.append('&');
                }
                params.append(Uri.encode(entry.getKey())).append('=')
                        .append(Uri.encode(entry.getValue() == null ? "" : entry.getValue()));
            }
            builder.appendQueryParameter("params", params.toString());
        }
        return builder.build().toString();
    }
}
