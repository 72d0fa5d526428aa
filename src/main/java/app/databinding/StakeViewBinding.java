/*
 * Binding base that wraps the single StakeView of a stake layout and declares the variables that
 * layout binds: stake, match, click listener, index, selection flag and visibility. The view is
 * fixed at construction. The abstract setters are the only way this base exposes to change the
 * variables, and a concrete subclass implements them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

public abstract class StakeViewBinding extends ViewDataBinding {
    @NonNull
    public final StakeView stakeView;
    protected Stake stake;
    protected StakeView.StakeClickListener listener;
    /**
     * These are plain ints, so they default to 0 until set.
     */
    protected int stakeIndex;
    protected Match match;
    protected boolean selected;
    protected int stakeVisibility;

    protected StakeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               StakeView stakeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stakeView = stakeView;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setStake(Stake stake);

    public abstract void setListener(StakeView.StakeClickListener stakeClickListener);

    public abstract void setStakeIndex(int stakeIndex);

    public abstract void setMatch(Match match);

    public abstract void setStakeVisibility(int stakeVisibility);
}
