/*
 * Shows a market's name in a text view, with the Market object as the only variable. setMarket, or
 * setVariable with id 1629, stores the market, sets bit 0x1 and requests a rebind. executeBindings
 * reads getMarketName at that moment. onFieldChange observes nothing, so a name changed inside the
 * same Market object appears only after setMarket or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/view_market_text_0, on top of MarketItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class ViewMarketTextBinding extends MarketItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (market), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ViewMarketTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root at index 0 and marketNameText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewMarketTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // Clears the text view's binding tag before the root is tagged with this binding.
        this.marketNameText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first rebind runs even without a market and shows a null
        // name.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1629 == variableId) {
            // The cast throws ClassCastException if a non-Market object is passed under id 1629.
            // Null is accepted.
            setMarket((Market) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMarket(Market market) {
        // The field is written first, so the rebind scheduled below reads this market.
        this.market = market;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1629);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 is the market bit plus full rebind. Example: setMarket(null) gives flags 0x1,
        // and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The null check keeps a missing market from throwing and clears the text instead.
            TextViewBindingAdapter.setText(this.marketNameText, this.market != null ? this.market.getMarketName() : null);
        }
    }
}
