/*
 * Connects the views of an authentication layout to the fields of AuthenticationBinding, and keeps
 * two included sub-bindings, a header and a login section, in step with it. mapBindings walks the
 * inflated tree once and fills a six-slot array by tag and by include position. The private
 * constructor then hands the typed slots to the superclass. The layout declares no variables, so
 * mDirtyFlags only ever holds the full-rebind bit. invalidateAll sets that bit and passes the
 * invalidation to both children, and executeBindings clears it and runs the children's bindings in
 * the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_authentication_0, on top of AuthenticationBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentAuthenticationBinding extends AuthenticationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Six slots hold the root at 0 plus five views; the two include names map to slots 1 and
        // 4, and both includes are children of the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_authentication_header", "layout_login"},
                new int[]{1, 4},
                new int[]{com.xlivebet.sport.R.layout.include_authentication_header, com.xlivebet.sport.R.layout.layout_login});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentAuthenticationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count given to mapBindings must match the highest index cast in the private
        // constructor plus one, or those casts read the wrong slot or overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AuthenticationHeaderBinding) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (BaseLoginBinding) bindings[4]
                , (ScrollView) bindings[5]
        );
        // Clearing the binding_k tags that mapBindings used to find these views leaves each view's
        // tag free for other use.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.scrollView.setTag(null);
        // Once registered, a child's own rebind requests are routed through this binding, so a
        // single scheduled pass updates parent and children together.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.footerSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock, and the children are asked afterwards
        // outside it; one pending source is enough to return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
            // Taking a snapshot and clearing the flags under the lock means a change that arrives
            // during this pass sets a fresh bit and schedules another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run synchronously here, so their views are current when this call returns.
        executeBindingsOn(headerSection);
        executeBindingsOn(footerSection);
    }
}
