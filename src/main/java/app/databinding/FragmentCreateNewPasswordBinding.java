/*
 * Binds the create-new-password layout: a submit button, a loading container, three text inputs,
 * an error and a hint text, and a toolbar, driven by three variables. Each setter stores its
 * value, sets its bit (clickListener 0x1, hint 0x2, mode 0x4), notifies its variable id and
 * requests a rebind; 0x8 is the full rebind. executeBindings snapshots the bits, then sets the
 * submit listener, the hint text with the visibility of the hint and the third input, and the
 * toolbar title from the mode.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_create_new_password_0, on top of CreateNewPasswordBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentCreateNewPasswordBinding extends CreateNewPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (clickListener, hint, mode), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentCreateNewPasswordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and the eight views tagged binding_1 to binding_8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCreateNewPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (LoadingContainerView) bindings[2]
                , (CustomTextInputLayout) bindings[3]
                , (CustomTextInputLayout) bindings[4]
                , (CustomTextInputLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (MaterialToolbar) bindings[8]
        );
        this.submitButton.setTag(null);
        this.loadingContainer.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        this.toolbar.setTag(null);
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
            // 0x8 is in every mask below, so the first pass writes all three even if no setter has
            // run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setHint((String) variable);
        }
        else if (416 == variableId) {
            // The cast unboxes an Integer; a null value or another type throws instead of
            // returning false.
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        // The hint goes into the title field, which executeBindings reads for the hint text and
        // visibility.
        this.title = hint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(416);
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
        // 0x9 is the listener bit plus the full bit; a null listener clears the button's listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
        // The login the password is made for (hint) is shown in place of the username input,
        // which is asked for only without one.
        if ((dirtyFlags & 0xAL) != 0) {
            // Example: hint null gives hasLogin false, so hintText is gone and thirdInput shows;
            // hint "ab" gives the reverse, with hintText showing "ab".
            boolean hasLogin = this.title != null && !this.title.isEmpty();
            this.hintText.setText(this.title);
            this.hintText.setVisibility(hasLogin ? View.VISIBLE : View.GONE);
            this.thirdInput.setVisibility(hasLogin ? View.GONE : View.VISIBLE);
        }
        // The mode is the text of what the screen asks for (a string resource, 0 for none).
        if ((dirtyFlags & 0xCL) != 0) {
            // 0xC is the mode bit plus the full bit. Example: setMode(0) sets the title to null; a
            // nonzero mode is looked up with getString, which throws Resources.NotFoundException
            // if it names no string.
            this.toolbar.setTitle(this.mode == 0 ? null : this.toolbar.getResources().getString(this.mode));
        }
    }
}
