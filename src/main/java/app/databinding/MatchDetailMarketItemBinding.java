/*
 * Gives typed access to the item_match_detail_market row: an action button, a separator, and title
 * and value texts. It also holds a MatchDetailMarket and a click listener for the row. Both
 * setters are abstract, so a concrete subclass decides what the views do with the market and the
 * listener. inflate obtains that subclass from the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.xlivebet.sport.R;

public abstract class MatchDetailMarketItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    /**
     * Neither protected field is assigned in this class; each stays null until a subclass sets it.
     */
    protected MatchDetailMarket match;
    protected View.OnClickListener clickListener;

    protected MatchDetailMarketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageButton actionButton, View separator, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.separator = separator;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setMatch(MatchDetailMarket match);

    public abstract void setClickListener(View.OnClickListener clickListener);

    @NonNull
    public static MatchDetailMarketItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchDetailMarketItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for item_match_detail_market
        // is not of this type.
        return (MatchDetailMarketItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_match_detail_market, root, attachToRoot, component);
    }
}
