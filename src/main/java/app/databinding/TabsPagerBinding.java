/*
 * Pairs a tab strip with a pager of the non-swipe widget type, and both are set once. The
 * constructor takes the tab layout before the pager, the reverse of the field order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {

    @NonNull
    public final NonSwipeViewPager pager;
    @NonNull
    public final TabLayout tabLayout;

    protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, NonSwipeViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

}
