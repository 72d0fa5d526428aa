/*
 * Concrete binding for item_match_detail_market, built on MatchDetailMarketItemBinding, which
 * supplies the view fields and the match and clickListener variables. The setters store a value,
 * set a dirty bit under the lock and request a rebind. executeBindings consumes the bits and
 * writes the market name to titleText and the listener to actionButton. Each of these updates runs
 * only when its own bit or the full-rebind bit 0x4 is set.
 */
package app.databinding;

import app.adapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;

/**
 * The binding DataBinderMapperImpl makes for layout/item_match_detail_market_0, on top of MatchDetailMarketItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemMatchDetailMarketBinding extends MatchDetailMarketItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (match, clickListener), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * The mapped array has five slots: the root and four tagged views.
     */
    public ItemMatchDetailMarketBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type the parent constructor expects; a tag on a view of
     * another type fails here with ClassCastException.
     */
    private ItemMatchDetailMarketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.separator.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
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
            // The full-rebind bit 0x4 satisfies both masks in executeBindings, so the title and
            // the listener are both reapplied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Id 181 here must carry a MatchDetailMarket; any other value type fails the cast in
     * setMatch's call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (181 == variableId) {
            setMatch((MatchDetailMarket) variable);
        }
        else if (45 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatch(MatchDetailMarket match) {
        this.match = match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
        // 0x5 is the match bit 0x1 plus the full-rebind bit 0x4; a null match passes null as the
        // title.
        if ((dirtyFlags & 0x5L) != 0) {
            // The market's name over its odds.
            TextBindingAdapter.setText(this.titleText, this.match != null ? this.match.getName() : null);
        }
        // 0x6 is the listener bit 0x2 plus 0x4; a null listener is passed straight to
        // setOnClickListener, which removes any earlier listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }
}
