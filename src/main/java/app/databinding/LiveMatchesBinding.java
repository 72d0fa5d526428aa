package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Gives typed access to the live matches layout's views and holds two string variables, title and
 * subtitle, that the layout binds against. A static inflate method builds the concrete binding,
 * whose constructor fills the ten final view fields, and the caller then sets the strings through
 * setTitle and setSubtitle. Two separate lists, a floating action button, a banner image and a
 * placeholder stub sit under an app bar with a collapsing toolbar.
 */
public abstract class LiveMatchesBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Wraps a ViewStub, so the placeholder has no views until the stub is inflated, and they
     * should be read through getBinding or getRoot only after isInflated returns true.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy placeholderView;

    @NonNull
    public final RecyclerView matchesList;

    @NonNull
    public final RecyclerView liveList;

    @NonNull
    public final ActionRowView filterBinding;

    /**
     * Nothing here assigns these two strings, and they change only through setTitle and
     * setSubtitle, which the concrete binding implements.
     */
    protected String title;
    protected String subtitle;

    protected LiveMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
            FrameLayout contentFrame, FloatingActionButton fab, ImageView banner,
            CoordinatorLayout coordinator,
            androidx.databinding.ViewStubProxy placeholderView, RecyclerView matchesList,
            RecyclerView liveList, ActionRowView filterBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentFrame = contentFrame;
        this.fab = fab;
        this.banner = banner;
        this.coordinator = coordinator;
        this.placeholderView = placeholderView;
        this.matchesList = matchesList;
        this.liveList = liveList;
        this.filterBinding = filterBinding;
    }

    /**
     * Abstract, so storing the value and scheduling the view refresh are up to the concrete
     * binding.
     */
    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    @NonNull
    public static LiveMatchesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so registered binding adapters apply without
        // the caller naming one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveMatchesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the live matches layout resource, and the cast holds because
        // that layout's binding is this type.
        return (LiveMatchesBinding)ViewDataBinding.inflateInternal(inflater,
                com.xlivebet.sport.R.layout.fragment_live_matches, root, attachToRoot, component);
    }
}
