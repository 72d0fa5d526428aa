/*
 * Binds one streaming-game row. Six child views are mapped from the layout and passed to
 * StreamingGameBinding, and a single Match variable supplies the start time and the two competitor
 * names. setMatch marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2.
 * executeBindings snapshots and clears the flags and, on either bit, writes all three texts at
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * The binding DataBinderMapperImpl makes for layout/item_streaming_game_0, on top of StreamingGameBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemStreamingGameBinding extends StreamingGameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (match), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemStreamingGameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root at index 0 and the six views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemStreamingGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
        );
        // streamIcon, teamLogo and divider are only mapped and untagged here; no binding step in
        // this class writes to them.
        this.streamIcon.setTag(null);
        this.teamLogo.setTag(null);
        this.matchTime.setTag(null);
        this.homeName.setTag(null);
        this.awayName.setTag(null);
        this.divider.setTag(null);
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
            // Replaces any pending bits with 0x2. That value still passes the 0x3 test in
            // executeBindings, so a full pass rewrites every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id setMatch notifies with is accepted; a non-Match value throws
        // ClassCastException at the cast.
        if (181 == variableId) {
            setMatch((Match) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatch(Match match) {
        this.match = match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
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
        // Read once into a local so all three texts come from the same Match, even if setMatch
        // runs again during the pass.
        Match match = this.match;
        // 0x3 covers both the match bit and the full-rebind bit. With a null match, all three
        // texts are cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.matchTime, match != null ? match.getMatchStartTime() : null);
            TextViewBindingAdapter.setText(this.homeName, match != null ? match.getHomeCompetitorName() : null);
            TextViewBindingAdapter.setText(this.awayName, match != null ? match.getAwayCompetitorName() : null);
        }
    }
}
