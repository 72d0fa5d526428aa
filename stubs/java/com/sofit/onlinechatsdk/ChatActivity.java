// Stand-in for com.sofit.onlinechatsdk.ChatActivity (the Sofit / TalkMe online chat SDK, a vendor
// SDK that no registry serves here): the plain base activity of the chat screen, so that the app's
// TalkMeChatActivity runs.
package com.sofit.onlinechatsdk;

import android.app.Activity;

/** Base activity of the online chat screen. */
public abstract class ChatActivity extends Activity {
}
