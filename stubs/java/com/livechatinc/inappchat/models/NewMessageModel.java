// Stand-in for com.livechatinc.inappchat.models.NewMessageModel (LiveChat chat-window-android,
// JitPack only, not served here). A message the chat page reports to the app.
package com.livechatinc.inappchat.models;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/** A new chat message: its text and the name of its author. */
public class NewMessageModel {
    private final String text;
    private final String authorName;

    public NewMessageModel(@Nullable String text, @Nullable String authorName) {
        this.text = text;
        this.authorName = authorName;
    }

    /** Reads {@code {"text": ..., "author": {"name": ...}}} as the chat page posts it. */
    public static NewMessageModel fromJson(JSONObject json) {
        JSONObject author = json.optJSONObject("author");
        return new NewMessageModel(json.optString("text", null),
                author == null ? null : author.optString("name", null));
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getAuthorName() {
        return authorName;
    }
}
