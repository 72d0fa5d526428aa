/*
 * Static helpers for the Zopim chat SDK. initZopim initializes it with the account key from the
 * session's general config, turns on file sending and sets empty visitor info.
 * startChatWithoutConfig fills visitor info from the logged-in user when one exists. It then opens
 * the Zopim chat activity with a pre-chat form. Both log an event with trackEvent.
 */
package livechat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.PreChatForm;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import app.betting.SessionState;

public final class ZopimChatHelper {

    public static void initZopim(@NonNull Context context) {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        // Does nothing when there is no config or live-chat section, so no account key is applied.
        if (generalConfig != null && generalConfig.getLiveChat() != null) {
            ZopimChat.init(generalConfig.getLiveChat().getAccountKey())
                    .fileSending(true);

            VisitorInfo visitorInfo = new VisitorInfo.Builder().build();
            ZopimChat.setVisitorInfo(visitorInfo);
            ZopimChat.trackEvent("Updated Zopim account key");
        }
    }

    public static void startChatWithoutConfig(@NonNull AppCompatActivity activity) {
        UserData userData = SessionState.getInstance().getUserData();
        // Without user data, the visitor info set earlier is left in place.
        if (userData != null) {
            ZopimChat.setVisitorInfo(
                    new VisitorInfo.Builder()
                            .phoneNumber(userData.getSecondaryPhone())
                            .email(userData.getEmail())
                            .name(userData.getFullName())
                            .build()
            );
        }
        // The form requires a department and leaves the message optional.
        final PreChatForm preChatForm = new PreChatForm.Builder()
                .department(PreChatForm.Field.REQUIRED_EDITABLE)
                .message(PreChatForm.Field.OPTIONAL_EDITABLE)
                .build();

        ZopimChatActivity.startActivity(activity, new ZopimChat.SessionConfig().preChatForm(preChatForm).fileSending(true));
        ZopimChat.trackEvent("Started chat without config");
    }
}
