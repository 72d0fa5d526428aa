/*
 * Gives typed access to the views of the cashout history layout. A static inflate method inflates
 * that layout and returns an instance whose two final fields point at its list and toolbar. The
 * three-argument inflate only supplies the default binding component to the four-argument one,
 * which does the inflating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class CashoutHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only subclasses call this, and each view reference is stored once, so the fields stay tied
     * to the single view tree this binding was made from.
     */
    protected CashoutHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView historyList, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CashoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The root may be null, in which case nothing is attached and attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (CashoutHistoryBinding)ViewDataBinding.inflateInternal(inflater,
                com.xlivebet.sport.R.layout.fragment_cashout_history, root, attachToRoot, component);
    }
}
