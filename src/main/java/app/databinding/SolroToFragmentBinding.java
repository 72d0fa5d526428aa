/*
 * Binding base for a history list screen, made of a CoordinatorLayout, a RecyclerView of history
 * entries and a stub for the empty state. It declares no variables, so its subclass only wires
 * views. Callers get an instance from the inflate methods, which use the
 * fragment_frient_to_friend_history layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SolroToFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * This field has type ViewStubProxy rather than a view type, so it must be handled through ViewStubProxy rather
     * than as a view.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy emptyStub;
    /**
     * Rows come from whatever adapter is attached; the binding only holds the list.
     */
    @NonNull
    public final RecyclerView historyList;

    protected SolroToFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CoordinatorLayout coordinatorLayout, androidx.databinding.ViewStubProxy emptyStub, RecyclerView historyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.emptyStub = emptyStub;
        this.historyList = historyList;
    }

    @NonNull
    public static SolroToFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SolroToFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout's binding extends this class.
        return (SolroToFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_frient_to_friend_history, root, attachToRoot, component);
    }
}
