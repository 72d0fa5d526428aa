/*
 * Binds the choose-username layout: two radio options, a message text, a confirm button and a
 * toolbar, driven by three variables. Each setter stores its value, sets its own bit (username
 * 0x1, suggestion 0x2, clickListener 0x4), notifies the variable id that setVariable maps to it
 * and requests a rebind. executeBindings snapshots the bits and updates only the views whose bit,
 * or the full-rebind bit 0x8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_choose_username_0, on top of FragmentChooseUsernameBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentChooseUsernameBindingImpl extends FragmentChooseUsernameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (username, suggestion, clickListener), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentChooseUsernameBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five views tagged binding_1 to binding_5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentChooseUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (TextView) bindings[4]
                , (MaterialToolbar) bindings[5]
        );
        this.confirmButton.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.messageText.setTag(null);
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
            // 0x8 is in all three masks below, so a full rebind rewrites both option texts and the
            // listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id not listed returns false; a listed id with a value of another type fails in the
        // cast.
        if (414 == variableId) {
            setUsername((String) variable);
        }
        else if (415 == variableId) {
            setSuggestion((String) variable);
        }
        else if (45 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Sent with the same id setVariable uses for this setter, so observers of the binding hear
        // of the change.
        notifyPropertyChanged(414);
        super.requestRebind();
    }

    @Override
    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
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
        // The two logins to choose from: the casino login (username) and the sport one (suggestion).
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the username bit plus the full bit. Example: after only setSuggestion,
            // dirtyFlags is 0x2, so 0x2 & 0x9 is zero and this text stays as it was, while 0x2 &
            // 0xa sets the second option.
            this.firstOption.setText(this.username);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.secondOption.setText(this.suggestion);
        }
        // The options are only picked; the confirm button goes on with the one picked.
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the listener bit plus the full bit; a null listener is passed on as is,
            // clearing the button's listener.
            this.confirmButton.setOnClickListener(this.clickListener);
        }
    }
}
