/*
 * Holds typed references to a layout's VeilRecyclerFrameView and its ActionRowView header, so
 * callers reach both views without lookups. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with layout_home_top_five. The shorter overload supplies
 * DataBindingUtil's default component. Because the class is abstract, the object returned is the
 * concrete subclass the binding system maps to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skydoves.androidveil.VeilRecyclerFrameView;
import com.xlivebet.sport.R;

public abstract class HomeTopFiveBinding extends ViewDataBinding {

    @NonNull
    public final VeilRecyclerFrameView veilRecycler;
    @NonNull
    public final ActionRowView headerView;

    protected HomeTopFiveBinding(Object bindingComponent, View root, int localFieldCount
            , VeilRecyclerFrameView veilRecycler
            , ActionRowView headerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.veilRecycler = veilRecycler;
        this.headerView = headerView;
    }


    @NonNull
    public static HomeTopFiveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static HomeTopFiveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If the binding registered for this layout is not a HomeTopFiveBinding, this cast throws
        // ClassCastException.
        return (HomeTopFiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_top_five, root, attachToRoot, bindingComponent);
    }

}
