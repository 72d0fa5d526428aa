/*
 * Binds the match header layout, which declares no variables of its own; its job is to hold the
 * two included team bindings and keep them in step with itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's single full-rebind flag and
 * then pass straight through to the home and away team bindings. A change made in either team is
 * therefore flushed whenever this header runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_match_header_0, on top of MatchHeaderBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class MatchHeaderBindingImpl extends MatchHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The same team layout is included twice, in slots 2 and 3, giving two separate
        // MatchHeaderTeamBinding instances for home and away.
        sIncludes.setIncludes(0, new String[]{"include_match_header_team", "include_match_header_team"}, new int[]{2, 3}, new int[]{R.layout.include_match_header_team, R.layout.include_match_header_team});
    }

    // One bit per variable in setter order (), and 0x1L for a full rebind.
    private long mDirtyFlags = -1L;

    public MatchHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MatchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
                , (MatchHeaderTeamBinding) bindings[2]
                , (MatchHeaderTeamBinding) bindings[3]
                , (ImageView) bindings[4]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[7]
        );
        // Tags on the plain views are cleared after mapping, while the two team slots are included
        // bindings and are linked instead.
        this.scoreList.setTag(null);
        setContainedBinding(this.homeTeam);
        setContainedBinding(this.awayTeam);
        this.sportIcon.setTag(null);
        this.favoriteButton.setTag(null);
        this.headToHeadButton.setTag(null);
        this.reminderButton.setTag(null);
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
        if (homeTeam.hasPendingBindings()) {
            return true;
        }
        if (awayTeam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        homeTeam.invalidateAll();
        awayTeam.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeTeam.setLifecycleOwner(lifecycleOwner);
        awayTeam.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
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
            mDirtyFlags = 0;
        }
        // With no variables, a pass only clears the flag and then runs the two team bindings, home
        // first.
        executeBindingsOn(homeTeam);
        executeBindingsOn(awayTeam);
    }
}
