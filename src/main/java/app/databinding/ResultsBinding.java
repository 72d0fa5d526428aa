package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.Result;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Gives typed access to the results layout's views and holds two bound variables, a Result and a
 * SportForResults. A static inflate method returns the concrete binding with its nine final view
 * fields set by the constructor, after which the caller supplies the two variables through their
 * abstract setters. The header field is itself an ItemMarketBinding, so its inner views are
 * reached through that object, and the placeholder is a stub that may not be inflated yet.
 */
public abstract class ResultsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LoadingContainerView loadingView;

    @NonNull
    public final ItemMarketBinding header;

    /**
     * A ViewStubProxy wraps a ViewStub whose views do not exist until it is inflated, so callers
     * check isInflated before using getBinding or getRoot.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy placeholder;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * These two variables are assigned only through setResult and setSportForResults, which the
     * concrete binding implements.
     */
    protected Result result;
    protected SportForResults sportForResults;

    /**
     * The nine view arguments, including the nested header binding and the stub proxy, are stored
     * in fields of the same names.
     */
    protected ResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, FloatingActionButton fab,
            LoadingContainerView loadingView, ItemMarketBinding header,
            androidx.databinding.ViewStubProxy placeholder, RecyclerView resultsList,
            TextView emptyText, MaterialToolbar toolbar, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.loadingView = loadingView;
        this.header = header;
        this.placeholder = placeholder;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }

    public abstract void setResult(Result result);

    public abstract void setSportForResults(SportForResults sportForResults);

    @NonNull
    public static ResultsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the caller need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the results layout resource, and the cast holds because that
        // layout's binding is this type.
        return (ResultsBinding)ViewDataBinding.inflateInternal(inflater,
                com.xlivebet.sport.R.layout.fragment_results, root, attachToRoot, component);
    }
}
