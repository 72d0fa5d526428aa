/*
 * Holds typed references to a button, a list and a nested binding for an included search-toolbar
 * layout, built by inflating fragment_my_bets_detail. The shorter inflate supplies the default
 * binding component and delegates to the deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class EvtaVioDetailBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding rather than a view, so its own views are reached through it.
     */
    @NonNull
    public final ToolbarSearchBinding betDetails;

    protected EvtaVioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, RecyclerView recyclerView, ToolbarSearchBinding betDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.betDetails = betDetails;
    }

    @NonNull
    public static EvtaVioDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EvtaVioDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_my_bets_detail and lets ViewDataBinding create the binding for that
        // layout.
        return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_my_bets_detail, root, attachToRoot, component);
    }
}
