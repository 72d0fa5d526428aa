/*
 * Abstract binding for a streaming game row: a stream icon, team logo, match time, home and away
 * names and a divider, plus the Match that subclasses bind through setMatch. Both inflate methods
 * end in inflateInternal on item_streaming_game and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

public abstract class StreamingGameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView streamIcon;

    @NonNull
    public final ImageView teamLogo;

    @NonNull
    public final TextView matchTime;

    @NonNull
    public final TextView homeName;

    @NonNull
    public final TextView awayName;

    @NonNull
    public final View divider;

    protected Match match;

    protected StreamingGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView streamIcon, ImageView teamLogo, TextView matchTime, TextView homeName, TextView awayName, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.streamIcon = streamIcon;
        this.teamLogo = teamLogo;
        this.matchTime = matchTime;
        this.homeName = homeName;
        this.awayName = awayName;
        this.divider = divider;
    }

    public abstract void setMatch(Match match);

    @NonNull
    public static StreamingGameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, the same path the four-argument
        // overload takes with an explicit one.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StreamingGameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // The view is added to parent only when attachToRoot is true; parent may be null for a
        // detached inflate. The cast requires the layout's binding to be a subclass of this class.
        return (StreamingGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_streaming_game, parent, attachToRoot, component);
    }

}
