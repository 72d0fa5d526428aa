package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Gives typed access to the sport championships layout's views and holds two strings, filterTitle
 * and filterSubtitle, for the layout to bind. A static inflate method returns the concrete binding
 * with nine final view fields set by the constructor, and the caller then sets the strings through
 * their abstract setters. Two lists sit under an app bar with a collapsing toolbar, next to a
 * FilterFabGroup, two ActionRowView fields and a placeholder stub.
 */
public abstract class SportChampionshipsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FilterFabGroup filterGroup;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * The placeholder is a ViewStubProxy, so its views exist only once the stub has been inflated,
     * which isInflated reports.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy placeholder;

    @NonNull
    public final RecyclerView championshipsList;

    @NonNull
    public final RecyclerView sportsList;

    @NonNull
    public final ActionRowView filterBinding;

    @NonNull
    public final ActionRowView searchBinding;

    /**
     * These two strings are assigned only through setFilterTitle and setFilterSubtitle, so the
     * layout sees a new value only after one of those setters is called.
     */
    protected String filterTitle;
    protected String filterSubtitle;

    /**
     * All nine views are stored unchanged in fields of the same name once the base constructor has
     * recorded the root.
     */
    protected SportChampionshipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
            FilterFabGroup filterGroup,
            CoordinatorLayout coordinator, androidx.databinding.ViewStubProxy placeholder,
            RecyclerView championshipsList, RecyclerView sportsList,
            ActionRowView filterBinding, ActionRowView searchBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.filterGroup = filterGroup;
        this.coordinator = coordinator;
        this.placeholder = placeholder;
        this.championshipsList = championshipsList;
        this.sportsList = sportsList;
        this.filterBinding = filterBinding;
        this.searchBinding = searchBinding;
    }

    public abstract void setFilterTitle(String filterTitle);

    public abstract void setFilterSubtitle(String filterSubtitle);

    @NonNull
    public static SportChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so registered adapters apply without the
        // caller naming one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportChampionshipsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the sport championships layout resource, and the cast holds
        // because that layout's binding is this type.
        return (SportChampionshipsBinding)ViewDataBinding.inflateInternal(inflater,
                com.xlivebet.sport.R.layout.fragment_sport_championships, root, attachToRoot, component);
    }
}
