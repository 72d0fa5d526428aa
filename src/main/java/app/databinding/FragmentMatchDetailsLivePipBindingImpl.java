/*
 * Binds a picture-in-picture live view: a root LinearLayout holding an included toolbar and a live
 * info web view. It has no variables of its own. Its work is to keep the included toolbar binding
 * owned, invalidated, checked and executed together with this one. A change reported at local slot
 * 0 marks this binding dirty, so hasPendingBindings reports it until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public class FragmentMatchDetailsLivePipBindingImpl extends MatchDetailsLivePipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Three slots: the root at 0, the toolbar include at 1 and the web view at 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly under the root (slot 0) and is bound into slot 1, where the
        // constructor reads it as the toolbar binding.
        INCLUDES.setIncludes(0, new String[] {"layout_live_info_web_view_toolbar_pip"}, new int[] {1}, new int[] {R.layout.layout_live_info_web_view_toolbar_pip});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The web view is found by id and put in slot 2.
        VIEWS_WITH_IDS.put(R.id.web_view_live, 2);
    }
    /**
     * The root is kept here because the base constructor takes only the include and the web view.
     */
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragmentMatchDetailsLivePipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentMatchDetailsLivePipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the included toolbar, at local id 0.
        super(bindingComponent, root, 1
            , (app.databinding.LayoutLiveInfoWebViewToolbarPipBinding) bindings[1]
            , (com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView) bindings[2]
            );
        // Makes the include's rebind requests go through this binding.
        setContainedBinding(this.includedPip);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag was only needed for lookup, so it is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a full-refresh bit exists, because this layout has no variables of its own.
                dirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also reaches the toolbar's own
        // bindings.
        includedPip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending as well.
        if (includedPip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewToolbar((app.databinding.LayoutLiveInfoWebViewToolbarPipBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means any change and sets bit 0x1; every other field id returns false.
     * executeBindings never reads the bit, so its only effect is to keep hasPendingBindings true
     * until the next pass.
     */
    private boolean onChangeWebViewToolbar(app.databinding.LayoutLiveInfoWebViewToolbarPipBinding WebViewToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet it reports every id as accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing here is bound to data, so the flags are just cleared and the include is
                // executed.
                dirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings in the same pass.
        executeBindingsOn(this.includedPip);
    }
}
