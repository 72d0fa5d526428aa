package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

/**
 * Base binding for a live TV panel; the player is reached both as a view and through a stub proxy.
 */
public abstract class LiveTvBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CustomPlayerView playerView;
    /**
     * The proxy wraps a ViewStub, which has to be inflated before its view exists.
     */
    @NonNull
    public final ViewStubProxy playerStub;
    @NonNull
    public final ConstraintLayout container;
    protected String videoUrl;

    protected LiveTvBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, CustomPlayerView playerView, ViewStubProxy playerStub,
            ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.playerView = playerView;
        this.playerStub = playerStub;
        this.container = container;
    }

    /**
     * The subclass decides how a new URL reaches the player.
     */
    public abstract void setVideoUrl(String videoUrl);
}
