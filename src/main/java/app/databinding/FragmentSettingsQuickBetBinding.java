/*
 * Binds the quick-bet settings screen to one boolean, quickBetEnabled. setQuickBetEnabled stores
 * the flag, sets bit 0x1L, notifies observers and requests a rebind. executeBindings then sets the
 * switch and enables or disables the amount layout and input together. The included quickBetPanel,
 * loaded from R.layout.toolbar, is invalidated, checked and rebound along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_settings_quick_bet_0, on top of SettingsQuickBetBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentSettingsQuickBetBinding extends SettingsQuickBetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Seven slots: the root, five tagged views and the include at bindings[6].
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{6},
                new int[]{com.xlivebet.sport.R.layout.toolbar});
    }

    // One bit per variable in setter order (quickBetEnabled), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentSettingsQuickBetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsQuickBetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextInputEditText) bindings[1]
                , (StateTextInputLayout) bindings[2]
                , (SwitchCompat) bindings[3]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[5]
                , (ToolbarSearchBinding) bindings[6]
        );
        // These tags were needed only for mapping and are cleared once the views are found.
        this.amountInput.setTag(null);
        this.amountLayout.setTag(null);
        this.enableSwitch.setTag(null);
        this.panelContainer.setTag(null);
        this.hintText.setTag(null);
        setContainedBinding(this.quickBetPanel);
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
        if (quickBetPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the full-rebind bit. The 0x3L mask in executeBindings includes it, so the
            // switch and inputs are written on the first pass.
            mDirtyFlags = 0x2L;
        }
        quickBetPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 437 goes to the setter. The value is unboxed, so null throws NullPointerException and
        // a non-Boolean throws ClassCastException before anything is stored.
        if (437 == variableId) {
            setQuickBetEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuickBetEnabled(boolean quickBetEnabled) {
        this.quickBetEnabled = quickBetEnabled;
        // Setting the bit under the lock keeps it from being lost to a concurrent snapshot in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; the views update on the rebind pass that
        // requestRebind schedules.
        notifyPropertyChanged(437);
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
        // The switch shows whether quick bet is on; the amount can be typed only while it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableSwitch, quickBetEnabled);
            this.amountLayout.setEnabled(quickBetEnabled);
            this.amountInput.setEnabled(quickBetEnabled);
        }
        // The panel's own bindings run in the same pass, after this binding's views.
        executeBindingsOn(quickBetPanel);
    }
}
