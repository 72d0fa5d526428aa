/*
 * Binding base for a match period list, made of a content frame, a divider view, a RecyclerView
 * and one Match variable. The views are fixed at construction, and the Match changes only through
 * the abstract setMatch that a concrete subclass implements. The inflate methods build it from the
 * match details period child layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public abstract class MatchDetailsPeriodChildBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView periodList;
    /**
     * Defaults to null until a setter assigns it; it is protected, so subclasses can read it
     * directly.
     */
    protected Match match;

    protected MatchDetailsPeriodChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FrameLayout contentFrame, View divider, RecyclerView periodList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.periodList = periodList;
    }

    public abstract void setMatch(Match match);

    @NonNull
    public static MatchDetailsPeriodChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchDetailsPeriodChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MatchDetailsPeriodChildBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_match_details_period_child, root, attachToRoot, component);
    }
}
