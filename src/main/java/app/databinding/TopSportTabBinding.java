/*
 * Holds the title view of the layout_home_top_sport_tab layout and the TopSport it presents. The
 * inflate overloads create an instance from that layout. The abstract setTopSport leaves storing
 * the value and filling the title to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.xlivebet.sport.R;

public abstract class TopSportTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * Protected, so the subclass's setter can store the value here and read it back while binding.
     */
    protected TopSport topSport;

    protected TopSportTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static TopSportTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopSportTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_top_sport_tab, root, attachToRoot, component);
    }

    public abstract void setTopSport(TopSport topSport);
}
