/*
 * Holds final references to a chat window view and to left and right FrameLayouts, all set once in
 * the constructor after ViewDataBinding gets the root. The class is abstract and declares no
 * inflate method, so only a subclass constructor can create one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.livechatinc.inappchat.ChatWindowView;

public abstract class ChatWindowBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final ChatWindowView chatWindow;

    protected ChatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout leftContainer, FrameLayout rightContainer,
                                ChatWindowView chatWindow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.chatWindow = chatWindow;
    }
}
