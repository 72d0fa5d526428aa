/*
 * Binding base for a deposit-methods screen. It holds a content frame, an empty-state stub, a
 * loading container, two RecyclerViews, two ActionRowView tabs and two text variables. The view
 * fields are fixed at construction, and the text variables change only through the abstract
 * setters that a concrete subclass implements. Callers obtain an instance through the inflate
 * methods, which inflate the deposit methods layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class DepositMethodsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * This field has type ViewStubProxy rather than a view type, so it must be handled through ViewStubProxy rather
     * than as a view.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy emptyStub;
    @NonNull
    public final LoadingContainerView loadingContainer;
    @NonNull
    public final RecyclerView methodsList;
    @NonNull
    public final RecyclerView depositList;
    @NonNull
    public final ActionRowView firstTab;
    @NonNull
    public final ActionRowView secondTab;
    /**
     * Both texts default to null until a setter assigns them; they are protected, so a subclass
     * can read them directly when binding.
     */
    protected String primaryText;
    protected String secondaryText;

    protected DepositMethodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout contentFrame, androidx.databinding.ViewStubProxy emptyStub, LoadingContainerView loadingContainer, RecyclerView methodsList, RecyclerView depositList, ActionRowView firstTab, ActionRowView secondTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.emptyStub = emptyStub;
        this.loadingContainer = loadingContainer;
        this.methodsList = methodsList;
        this.depositList = depositList;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    public abstract void setPrimaryText(String primaryText);

    public abstract void setSecondaryText(String secondaryText);

    @NonNull
    public static DepositMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepositMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DepositMethodsFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_deposit_methods, root, attachToRoot, component);
    }
}
