/*
 * Binding base for a card-choosing screen layout. It holds final references to the loading
 * container, the card RecyclerView and the toolbar, which a subclass assigns once from the
 * inflated layout. The two static inflate methods are the entry points, and both end in
 * inflateInternal with the same layout, so callers get a subclass instance cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ChooseCardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LoadingContainerView loadingContainer;
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final MaterialToolbar toolbar;

    protected ChooseCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LoadingContainerView loadingContainer, RecyclerView cardList, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.cardList = cardList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ChooseCardFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooseCardFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChooseCardFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_choose_card, root, attachToRoot, component);
    }
}
