/*
 * Concrete binding that shows three strings in three text views. Each setter stores its string in
 * a protected field of MaterialTextsBinding, ORs one bit into mDirtyFlags, notifies observers
 * under its variable id and requests a rebind. executeBindings then takes the flags and rewrites
 * only the views whose bit, or the full-rebind bit, is set. setVariable sends the generic ids to
 * the same setters, so both entry points leave the same state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_material_texts_0, on top of MaterialTextsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class MaterialTextsBindingImpl extends MaterialTextsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (description, subtitle, title), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public MaterialTextsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array for the root plus the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MaterialTextsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
        );
        // Clearing the marker tags leaves each view's tag free once mapping is done.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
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
            // 0x8 sits above the three variable bits, and every mask in executeBindings includes
            // it, so a full rebind rewrites all three views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without any cast, while a known id with a non-String value
        // throws ClassCastException at the cast.
        if (1642 == variableId) {
            setSuffix((String) variable);
        }
        else if (1643 == variableId) {
            setValue((String) variable);
        }
        else if (1644 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSuffix(String value) {
        // The value goes into description, which executeBindings writes into captionView under
        // mask 0x9.
        this.description = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The id here matches the one setVariable sends to this setter, so observers hear the same
        // id whichever path set the value.
        notifyPropertyChanged(1642);
        // Several setter calls before the next frame lead to a single executeBindings that sees
        // all of their bits ORed together.
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        // subtitle reaches subtitleView through mask 0xa.
        this.subtitle = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1643);
        super.requestRebind();
    }

    @Override
    public void setTitle(String value) {
        // The value goes into caption, which executeBindings writes into titleView under mask 0xc.
        this.caption = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1644);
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
        // For example, after only setValue the flags are 0x2: 0x2 & 0x9 is 0, 0x2 & 0xa is 0x2 and
        // 0x2 & 0xc is 0, so only subtitleView is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, this.description);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, this.subtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, this.caption);
        }
    }
}
