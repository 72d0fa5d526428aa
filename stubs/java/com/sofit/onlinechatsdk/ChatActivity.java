// Stand-in for com.sofit.onlinechatsdk.ChatActivity (Sofit / TalkMe OnlineChatSdk, a vendor SDK
// not served here). The activity a ChatView registers with: it hands the file picker's result
// back to the chat view.
package com.sofit.onlinechatsdk;

import android.app.Activity;
import android.content.Intent;

/** Base activity of the online chat screen. */
public abstract class ChatActivity extends Activity {
    private ChatView chatView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChatView.REQUEST_CODE_FILE && chatView != null) {
            chatView.onFileChosen(resultCode, data);
        }
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    public ChatView getChatView() {
        return chatView;
    }
}
