/*
 * Binds the esport header's views and its single String variable, matchName. The constructor maps
 * five views, four by tag and the player stub by id, wraps the stub in a ViewStubProxy owned by
 * this binding, and schedules a full pass. setMatchName flags a change, and executeBindings writes
 * matchName into matchNameText whenever that flag or the full-rebind flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_esport_header_0, on top of EsportHeaderBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class EsportHeaderBindingImpl extends EsportHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.player_placeholder, 3);
    }

    // One bit per variable in setter order (matchName), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public EsportHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views, with slot 3 filled through sViewsWithIds rather
        // than a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EsportHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
                , (CustomPlayerView) bindings[4]
                , (TextView) bindings[5]
        );
        this.playerLayout.setTag(null);
        this.gameSelector.setTag(null);
        // Makes this binding the owner of whatever binding the stub produces once inflated.
        this.playerPlaceholder.setContainingBinding(this);
        this.playerView.setTag(null);
        this.matchNameText.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1639 is the id setMatchName also notifies; other ids return false and change nothing.
        if (1639 == variableId) {
            setMatchName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatchName(String matchName) {
        this.matchName = matchName;
        synchronized (this) {
            // Bit 0x1 records the change and stays set until the next executeBindings reads and
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1639);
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
        // Mask 0x3L accepts either the matchName bit (0x1) or the full-rebind bit (0x2). A null
        // matchName is passed on to setText too, not skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.matchNameText, this.matchName);
        }
    }
}
