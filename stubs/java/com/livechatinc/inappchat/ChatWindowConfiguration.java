// Stand-in for com.livechatinc.inappchat.ChatWindowConfiguration (the LiveChat chat window for
// Android, published on JitPack only, which no registry here serves): what the chat window needs to
// open a chat, shown by the stand-in window as a plain page.
package com.livechatinc.inappchat;

import android.text.TextUtils;

import java.util.HashMap;

/** The licence, group, visitor and custom parameters of a chat window. */
public class ChatWindowConfiguration {
    private final String licenceNumber;
    private final String groupId;
    private final String visitorName;
    private final String visitorEmail;
    private final HashMap<String, String> customParams;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName,
            String visitorEmail, HashMap<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }

    /** A plain page naming the chat (licence and group) and its visitor. */
    String toPage() {
        return "<html><body><p>Chat " + TextUtils.htmlEncode(licenceNumber) + " / "
                + TextUtils.htmlEncode(String.valueOf(groupId)) + "</p><p>"
                + TextUtils.htmlEncode(String.valueOf(visitorName)) + " "
                + TextUtils.htmlEncode(String.valueOf(visitorEmail)) + "</p><p>"
                + TextUtils.htmlEncode(String.valueOf(customParams)) + "</p></body></html>";
    }
}
