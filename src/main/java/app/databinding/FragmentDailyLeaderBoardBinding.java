/*
 * Binds the daily leaderboard layout: an input field inside its layout, three linear rows, a hint
 * and an error text, a result list, a submit text and a ViewStub for lazy content. Ten typed views
 * fill slots 1 to 10 of an eleven-slot array. The stub is found by id and the rest by tag. The
 * stub is wrapped in a ViewStubProxy that knows this binding, so that once it inflates,
 * executeBindings also runs the inflated layout's binding. Apart from that, the class keeps only
 * one dirty bit and has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_daily_leader_board_0, on top of DailyLeaderBoardBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentDailyLeaderBoardBinding extends DailyLeaderBoardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot it fills, for views that cannot carry a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.content_view, 3);
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentDailyLeaderBoardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root at 0 plus ten views; slot 3 is filled through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDailyLeaderBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped in a ViewStubProxy instead of being cast, because the stub is replaced
        // by its inflated layout at runtime.
        super(bindingComponent, root, 0
                , (CustomTextInputEditText) bindings[1]
                , (StateTextInputLayout) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[3])
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (MaterialTextView) bindings[10]
        );
        // Clears the mapping tags of the nine plain views; the stub proxy gets no setTag and is
        // instead linked to this binding.
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.footerRow.setTag(null);
        this.resultList.setTag(null);
        this.submitText.setTag(null);
        // Links the proxy to this binding so the layout it inflates can be bound as part of this
        // binding.
        this.contentView.setContainingBinding(this);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and requests the first rebind once all fields exist.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the local bit is checked; the stub's inflated binding is not consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the bit set just before keeps hasPendingBindings true until
        // it runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Declares no variables, so every id is refused with false.
        variableSet = false;
        return variableSet;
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
            // The flags are cleared before the child pass, so an invalidation that arrives during
            // the child's rebind schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Null until the stub inflates; before that there is nothing to run.
        if (contentView.getBinding() != null) {
            executeBindingsOn(contentView.getBinding());
        }
    }
}
