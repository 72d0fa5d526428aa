/*
 * Concrete binding for the monthly leader board fragment. The constructor maps the root's tagged
 * views plus a ViewStub found by its id, and hands them in order to
 * FragmentMonthlyLeaderBoardBinding. The stub is wrapped in a ViewStubProxy that knows its
 * containing binding. executeBindings has no variables of its own, and its only work is to run the
 * stub's binding once the stub has been inflated.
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
 * The binding DataBinderMapperImpl makes for layout/fragment_monthly_leader_board_0, on top of FragmentMonthlyLeaderBoardBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class MonthlyLeaderBoardBinding extends FragmentMonthlyLeaderBoardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the bindings slot that mapBindings fills with that view, here slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.date_input, 5);
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public MonthlyLeaderBoardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 sizes the bindings array: the root plus the views read from slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MonthlyLeaderBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StateTextInputLayout) bindings[1]
                , (StateTextInputLayout) bindings[2]
                , (CustomTextInputEditText) bindings[3]
                , (CustomTextInputEditText) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[5])
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (MaterialTextView) bindings[12]
                , (LinearLayout) bindings[13]
        );
        // Only directly tagged views are cleared, because the stub is reached through its id and
        // owned by the proxy.
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.monthContainer.setTag(null);
        this.weekContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyContainer.setTag(null);
        this.leaderList.setTag(null);
        this.footerText.setTag(null);
        this.rootContainer.setTag(null);
        // Linking the proxy to this binding lets the stub's layout be bound with this binding's
        // component once it inflates.
        this.dateInput.setContainingBinding(this);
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
            // The flag is assigned rather than ORed in, because a full rebind covers every
            // narrower change.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is refused, because this binding has no variables to set.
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
        // getBinding is null before inflation, and also after inflation if the stub's layout has
        // no binding, so both cases skip the call.
        if (dateInput.getBinding() != null) {
            executeBindingsOn(dateInput.getBinding());
        }
    }
}
