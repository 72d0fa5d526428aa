/*
 * Connects a LiveChat in-app ChatWindowView to the app through one lazily created instance.
 * setUpChat builds the window configuration from the session's user data and general config. It
 * then registers a listener that counts unread messages and reports the window closing, and
 * finally initializes the view. Both results reach screens through LiveData created on first use,
 * with observers added and removed through the observe/remove methods. File-picker requests from
 * the chat are passed on to whatever IntentLauncher was set last.
 */
package livechat;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.livechatinc.inappchat.ChatWindowView;

import app.betting.SessionState;

import java.util.HashMap;
import java.util.Map;

public final class LiveChatManager {

    private MutableLiveData<Integer> unreadCountData;
    private MutableLiveData<Boolean> chatActiveData;
    private IntentLauncher listener;

    /**
     * Holder idiom: the instance is built on first getInstance call, and the JVM's class
     * initialization runs that once.
     */
    private static final class InstanceHolder {
        private static final LiveChatManager instance = new LiveChatManager();

        static LiveChatManager get() {
            return instance;
        }
    }

    @NonNull
    public static LiveChatManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Changed from chat callbacks and published with postValue, so observers receive it on the
     * main thread.
     */
    private int unreadCount;

    private LiveChatManager() {

    }

    @NonNull
    private static com.livechatinc.inappchat.ChatWindowConfiguration createChatInfo() {
        // Session language codes mapped to a value used directly as the group id. A language not
        // in the map falls back to the group id in the config.
        final Map<String, Integer> xmlLocales = MapUtils.mapOf(
                "en", 126,
                "ru", 131,
                "hy", 132
        );
        UserData userData = SessionState.getInstance().getUserData();
        // Name and email become empty strings when no user is logged in.
        final String[] chatData = new String[]{
                userData != null ? userData.getFullName() : "",
                userData != null ? userData.getEmail() : ""
        };
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        // Licence and group are sent as empty strings unless both the config and its live-chat
        // section exist.
        boolean isLiveChatEnabled = generalConfig != null && generalConfig.getLiveChat() != null;
        Integer groupIdXmlResId = xmlLocales.get(SessionState.getInstance().getLanguage());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("platform", "Android");
        // Custom variables always carry platform and version, and carry player id and phone only
        // when user data is present.
        hashMap.put("version", String.format("%s(%d)", "1.2.13", 38));

        if (userData != null) {
            hashMap.put("PlayerId", String.valueOf(userData.getId()));
            hashMap.put("PhoneNumber", userData.getSecondaryPhone());
        }

        return new com.livechatinc.inappchat.ChatWindowConfiguration(
                isLiveChatEnabled ? String.valueOf(generalConfig.getLiveChat().getLicenceId()) : "",
                isLiveChatEnabled ?
                        String.valueOf(groupIdXmlResId == null ? generalConfig.getLiveChat().getGroupId() : groupIdXmlResId)
                        : "",
                chatData[0],
                chatData[1],
                hashMap
        );
    }

    public void setUpChat(@NonNull ChatWindowView chatView) {

        // Order matters: the window is configured and the listener attached before initialize
        // starts the chat.
        chatView.setUpWindow(createChatInfo());

        chatView.setUpListener(new ChatWindowView.ChatWindowEventsListener() {

            @Override
            public void onNewMessage(com.livechatinc.inappchat.models.NewMessageModel chatInfo, boolean isReturningVisitor) {
                // Messages for a returning visitor are not added to the unread count.
                if (!isReturningVisitor) {
                    unreadCount += 1;
                    getUnreadCountData().postValue(unreadCount);
                }
            }

            @Override
            public void onStartFilePickerActivity(Intent intent, int requestCode) {
                if (listener != null) {
                    listener.launch(intent, requestCode);
                }
            }

            @Override
            public boolean handleUri(Uri uri) {
                return false;
            }

            @Override
            public void onChatWindowVisibilityChanged(boolean windowVisible) {
                // Opening the window clears the unread count to 0. Closing it posts false as
                // chat-active, and nothing in this listener ever posts true.
                if (windowVisible) {
                    unreadCount = 0;
                    getUnreadCountData().postValue(unreadCount);
                } else {
                    getChatActiveData().postValue(false);
                }
            }

        });

        chatView.initialize();
    }

    public void setWindowVisible(ChatWindowView view, boolean visible) {
        // A null view is ignored.
        if (view != null) {
            if (visible) {
                view.showChatWindow();
            } else {
                view.hideChatWindow();
            }
        }
    }

    /**
     * When no launcher is set, file-picker requests from the chat are dropped.
     */
    public void setListener(IntentLauncher listener) {
        this.listener = listener;
    }

    @NonNull
    private MutableLiveData<Integer> getUnreadCountData() {
        if (unreadCountData == null) {
            unreadCountData = new MutableLiveData<>();
        }

        return unreadCountData;
    }

    @NonNull
    MutableLiveData<Boolean> getChatActiveData() {
        if (chatActiveData == null) {
            chatActiveData = new MutableLiveData<>();
        }
        return chatActiveData;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void observeChatActive(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        getChatActiveData().observe(owner, observer);
    }

    public void observeUnreadCount(@NonNull LifecycleOwner owner, @NonNull Observer<Integer> observer) {
        getUnreadCountData().observe(owner, observer);
    }

    public void removeChatActiveObserver(@NonNull Observer<Boolean> observer) {
        getChatActiveData().removeObserver(observer);
    }

    public void removeUnreadCountObserver(@NonNull Observer<Integer> observer) {
        getUnreadCountData().removeObserver(observer);
    }

    public interface IntentLauncher {
        void launch(Intent intent, int requestCode);
    }
}
