/*
 * Implements the picture-in-picture toolbar binding: it puts the match's team names and score into
 * two text views and updates them as the match changes. setMatch stores the match and sets bit
 * 0x1. executeBindings registers that match as observed local field 0, so any property change on
 * it calls onFieldChange, which sets the same bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_live_info_web_view_toolbar_pip_0, on top of LayoutLiveInfoWebViewToolbarPipBinding. The root is
 * bindings[0]; the teams (binding_1) and the score (binding_2) of the match, which is observed so the feed's
 * updates show.
 */
public class LayoutLiveInfoWebViewToolbarPipBindingImpl extends LayoutLiveInfoWebViewToolbarPipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // One bit per variable in setter order (match), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutLiveInfoWebViewToolbarPipBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0 and the text views tagged binding_1 and
        // binding_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutLiveInfoWebViewToolbarPipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration index, 0, used for the match.
        super(bindingComponent, root, 1
        );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The initial -1L is replaced by 0x2, the full-rebind bit, so the first pass fills both
        // texts.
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
        // The id matches the one setMatch reports; any other id returns false.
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
        // Returning true for field 0 lets the base class request a rebind; no other index is
        // registered, so those return false.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock so a match change during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        Match match = this.match;
        String teams = null;
        String score = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each dirty pass re-registers, so the observer follows whichever match is set now and
            // is dropped when it is null.
            updateRegistration(0, match);
            if (match != null) {
                // For home "A" and away "B" the text is "A - B"; with no away name it is just "A".
                teams = match.getHomeCompetitorName()
                        + (match.getAwayCompetitorName() != null ? " - " + match.getAwayCompetitorName() : "");
                score = match.getMatchScore();
            }
            TextViewBindingAdapter.setText(this.mboundView1, teams);
            TextViewBindingAdapter.setText(this.mboundView2, score);
        }
    }
}
