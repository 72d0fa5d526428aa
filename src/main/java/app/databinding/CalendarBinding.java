/*
 * Exposes the calendar screen's views as typed fields: a loading container, a tab strip, a pager
 * and a nested header binding for an included layout. inflate builds the view tree from
 * fragment_calendar and returns the binding, whose fields are fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.tabs.TabLayout;

public abstract class CalendarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LoadingContainerView loadingContainer;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * This is the binding of an included header layout, not a plain view, so the header's own
     * views are reached through this object.
     */
    @NonNull
    public final CalendarHeaderBinding calendarHeader;

    @NonNull
    public final ViewPager pager;

    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LoadingContainerView loadingContainer, TabLayout tabLayout, CalendarHeaderBinding calendarHeader, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingContainer = loadingContainer;
        this.tabLayout = tabLayout;
        this.calendarHeader = calendarHeader;
        this.pager = pager;
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so most callers only choose root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_calendar and lets ViewDataBinding create the binding for that layout.
        return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_calendar, root, attachToRoot, component);
    }
}
