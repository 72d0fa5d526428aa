/*
 * Opens an online chat screen set up from the session's live chat settings and, when a user is
 * logged in, from that user's profile. onCreate reads GeneralConfig and LiveChat from SessionState
 * and passes the chat URL, account key and licence id to the bound chat view. It then identifies
 * the client, by the user's data or by a per-install unique id, and calls load().
 */
package com.selvetia.totogaming.onlineChat;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.betting.AppPreferences;
import app.betting.SessionState;
import app.databinding.ChatBaseBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.LiveChat;
import com.sofit.onlinechatsdk.ChatActivity;
import com.xlivebet.sport.R;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TalkMeChatActivity extends ChatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ChatBaseBinding chatBinding = DataBindingUtil.setContentView(this, R.layout.view_online_chat);
        final GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        // If the config or its live chat block is null, the view is never configured or loaded, so
        // only the bare layout appears.
        if (generalConfig != null) {
            final LiveChat liveChat = generalConfig.getLiveChat();
            if (liveChat != null) {
                chatBinding.chatView.setChatUrl(liveChat.getChatUrl());
                chatBinding.chatView.setAccountKey(liveChat.getAccountKey());
                chatBinding.chatView.setLicenceId(liveChat.getLicenceIdString());

                final UserData user = SessionState.getInstance().getUserData();
                if (user != null) {
                    // With Android's org.json, putting a null value removes the key, so a missing
                    // name, phone or email simply drops out of the payload.
                    final JSONObject userObj = new JSONObject();
                    try {
                        userObj.put("name", user.getFullName());
                        userObj.put("phone", user.getSecondaryPhone());
                        userObj.put("email", user.getEmail());
                        final JSONObject customOBJ = new JSONObject();
                        customOBJ.put("clientId", user.getUsername());
                        customOBJ.put("platform", "Android");
                        // Produces "1.2.13 ( 38 )"; Locale.US keeps the digits ASCII whatever the
                        // device locale.
                        customOBJ.put("version", String.format(Locale.US, "%s ( %d )", "1.2.13", 38));
                        customOBJ.put("clientPhone", user.getSecondaryPhone());
                        customOBJ.put("clientEmail", user.getEmail());
                        userObj.put("custom", customOBJ);
                    } catch (JSONException e) {
                        // A JSON failure is rethrown unchecked and crashes onCreate.
                        throw new RuntimeException(e);
                    }

                    // User details are set before load(), which is called last on both branches.
                    chatBinding.chatView.setClientData(userObj.toString());
                    chatBinding.chatView.setClientId(user.getUsername());
                    chatBinding.chatView.load();
                } else {
                    // Guests are identified by AppPreferences' unique id and send no client data.
                    chatBinding.chatView.setClientId(AppPreferences.getUniqueId());
                    chatBinding.chatView.load();
                }
            }
        }
    }
}
