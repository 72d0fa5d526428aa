/*
 * Binds an authentication header whose two text sections are nested LoginTextBinding children:
 * languageName becomes the title of languageSection and supportText the title of liveChatSection.
 * Each setter records its own dirty bit and asks for a rebind. executeBindings pushes only the
 * changed titles into the children, then flushes both. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the two children, so they always move in step with the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding for layout/include_authentication_header_0, on top of AuthenticationHeaderBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and the language and live chat
 * sections are view_login_text includes at slots 3 and 6 (the live chat one inside header_content).
 */
public class IncludeAuthenticationHeaderBinding extends AuthenticationHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The live chat section sits in header_content (slot 1) with the header's buttons.
        sIncludes.setIncludes(0, new String[]{"view_login_text"}, new int[]{3},
                new int[]{com.xlivebet.sport.R.layout.view_login_text});
        // Entry 1 belongs to slot 1, so this include is searched for inside that view rather than
        // directly under the root; its binding goes to slot 6.
        sIncludes.setIncludes(1, new String[]{"view_login_text"}, new int[]{6},
                new int[]{com.xlivebet.sport.R.layout.view_login_text});
    }

    // One bit per variable in setter order (languageName, supportText), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public IncludeAuthenticationHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IncludeAuthenticationHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 6 hold include bindings rather than views; the other slots are the header's
        // tagged views.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (LoginTextBinding) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (LoginTextBinding) bindings[6]
        );
        // Binding tags are cleared only on the four plain views; the two include slots hold
        // bindings, not views.
        this.headerContent.setTag(null);
        this.signInButton.setTag(null);
        this.guestButton.setTag(null);
        this.registerButton.setTag(null);
        // Both children must be registered before invalidateAll, which calls into them.
        setContainedBinding(this.languageSection);
        setContainedBinding(this.liveChatSection);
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
        // The check short-circuits: liveChatSection is asked only if languageSection has nothing
        // pending.
        return languageSection.hasPendingBindings() || liveChatSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full rebind of the header also makes both sections reapply everything they bind.
        languageSection.invalidateAll();
        liveChatSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The String casts accept null, so a null title is stored and passed on as is; a value of
        // any other type throws ClassCastException.
        if (538 == variableId) {
            setLanguageName((String) variable);
        }
        else if (539 == variableId) {
            setSupportText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their own observation follows the header's
        // lifecycle.
        languageSection.setLifecycleOwner(lifecycleOwner);
        liveChatSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLanguageName(String languageName) {
        this.languageName = languageName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    public void setSupportText(String supportText) {
        this.supportText = supportText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(539);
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
        // The language section shows the chosen language, the live chat section the support label.
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is languageName's bit plus the full-rebind bit. For example,
            // setSupportText("Help") alone leaves 0x2: this title is skipped and only
            // liveChatSection.setTitle("Help") runs.
            this.languageSection.setTitle(this.languageName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.liveChatSection.setTitle(this.supportText);
        }
        // The children are flushed after their titles are set, so the new titles reach their views
        // in this same pass.
        executeBindingsOn(this.languageSection);
        executeBindingsOn(this.liveChatSection);
    }
}
