/*
 * Binding base for a paged screen. It keeps the loading container, the tabs, the pager and an
 * included ToolbarBalanceBinding, and it exposes the previous, next and cancel buttons as
 * ViewStubProxy fields. Every field is final and is set once by the subclass constructor. The stub
 * fields hold no view until their stub is inflated, so code that uses those buttons must go
 * through the proxy rather than a view reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the jalvedor screen, which has step buttons, tabs and a pager whose swiping is
 * disabled in NonSwipeViewPager.
 */
public abstract class JalvedorFragmentBinding extends ViewDataBinding {
    /**
     * As with the other two stub buttons, this view exists only after the stub inflates, and
     * ViewStubProxy.isInflated reports whether it has.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy previousButton;
    @NonNull
    public final LoadingContainerView loadingContainer;
    @NonNull
    public final androidx.databinding.ViewStubProxy nextButton;
    @NonNull
    public final androidx.databinding.ViewStubProxy cancelButton;
    @NonNull
    public final TabLayout tabs;
    /**
     * This is an included layout's binding rather than a view, so its own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarBalanceBinding jalvedorList;
    @NonNull
    public final NonSwipeViewPager viewPager;

    protected JalvedorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     androidx.databinding.ViewStubProxy previousButton, LoadingContainerView loadingContainer, androidx.databinding.ViewStubProxy nextButton, androidx.databinding.ViewStubProxy cancelButton, TabLayout tabs, ToolbarBalanceBinding jalvedorList, NonSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previousButton = previousButton;
        this.loadingContainer = loadingContainer;
        this.nextButton = nextButton;
        this.cancelButton = cancelButton;
        this.tabs = tabs;
        this.jalvedorList = jalvedorList;
        this.viewPager = viewPager;
    }

    @NonNull
    public static JalvedorFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JalvedorFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the jalvedor fragment layout. The cast must match that layout's generated
        // binding.
        return (JalvedorFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_jalvedor, root, attachToRoot, component);
    }
}
