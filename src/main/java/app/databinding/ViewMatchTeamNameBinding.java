/*
 * Binds two strings from a row layout into two text views, and hides the code view when the code
 * is empty. Each setter stores its value, sets its bit in mDirtyFlags, notifies property listeners
 * and asks for a rebind. executeBindings later reads and clears the mask under the lock, then
 * rewrites only the views whose own bit or the full-rebind bit is set. The constructor must end
 * with invalidateAll so that the first pass writes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding DataBinderMapperImpl makes for layout/view_match_team_name_0, on top of JalvedorRowView. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ViewMatchTeamNameBinding extends JalvedorRowView {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id;
     * mapBindings finds the views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (teamName, teamCode), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ViewMatchTeamNameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root at index 0 plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewMatchTeamNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the binding tags now that the views are held in fields.
        this.teamNameText.setTag(null);
        this.teamCodeText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the single full-rebind bit 0x4 and schedules the
        // first pass.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than these two returns false, which tells the caller that this layout does
        // not own the variable.
        if (135 == variableId) {
            setTeamName((String) variable);
        }
        else if (348 == variableId) {
            setTeamCode((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeamName(String teamName) {
        this.teamName = teamName;
        synchronized (this) {
            // Uses the same lock that executeBindings uses to read and clear the mask, so a flag
            // set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(348);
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
        // 0x5 is the teamName bit plus the full-rebind bit. For example, after only setTeamCode
        // the mask is 0x2, so this branch is skipped and only the code view is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.teamNameText, this.teamName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.teamCodeText, this.teamCode);
            // A null or empty code gives GONE, so the row shrinks to the name alone; any other
            // code makes the view VISIBLE again.
            this.teamCodeText.setVisibility(android.text.TextUtils.isEmpty(this.teamCode) ? View.GONE : View.VISIBLE);
        }
    }
}
