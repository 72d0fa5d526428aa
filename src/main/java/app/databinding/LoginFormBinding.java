/*
 * Binds the login form: login and password fields, login and recovery buttons, totoButton, and two
 * included view_login_text layouts used as a registration section and a live chat section. Setters
 * and child changes OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings takes those bits and updates only what they cover, then flushes both child
 * bindings. Section visibility is decided only on a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

import app.adapters.BindingAdapters;
import app.util.AccountHelper;
import app.util.DeviceUtils;

/**
 * Dirty bits: 1 = login include, 2 = password include, 4 = registrationText, 8 = supportText, 16 =
 * full invalidate; 32/64 are derived from the live chat check.
 */
public class LoginFormBinding extends BaseLoginBinding {

    /**
     * Sized for the 11 binding slots; the root includes view_login_text twice, into slots 2 and 3,
     * which the constructor casts to LoginTextBinding.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

    private static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0, new String[]{"view_login_text", "view_login_text"}, new int[]{2, 3}, new int[]{com.xlivebet.sport.R.layout.view_login_text, com.xlivebet.sport.R.layout.view_login_text});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_input_login, 4);
        viewIds.put(R.id.login_edit_text, 5);
        viewIds.put(R.id.text_input_password, 6);
        viewIds.put(R.id.password_edit_text, 7);
        viewIds.put(R.id.button_login, 8);
        viewIds.put(R.id.button_recover_password, 9);
        viewIds.put(R.id.button_recover_username, 10);
    }

    private long dirtyFlags;

    public LoginFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots for the two included sections, which
        // onFieldChange reads as 0 and 1.
        super(bindingComponent, root, 2, (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[1], (ConstraintLayout) bindings[0], (CustomTextInputEditText) bindings[5], (CustomTextInputEditText) bindings[7], (StateTextInputLayout) bindings[4], (StateTextInputLayout) bindings[6], (LoginTextBinding) bindings[2], (LoginTextBinding) bindings[3], (MaterialButton) bindings[10]);
        this.dirtyFlags = -1L;
        this.totoButton.setTag(null);
        this.loginForm.setTag(null);
        // Marking both includes as contained routes their rebind requests through this binding,
        // whose executeBindings flushes them.
        setContainedBinding(this.registerSection);
        setContainedBinding(this.liveChatSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.registerSection.hasPendingBindings() || this.liveChatSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is the full-invalidate bit, so the first pass recomputes visibility and
            // both titles without the child bits 1 and 2.
            this.dirtyFlags = 16L;
        }
        this.registerSection.invalidateAll();
        this.liveChatSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registerSection and slot 1 is liveChatSection; any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onPasswordTextChanged((LoginTextBinding) object, fieldId);
        }
        return onLoginTextChanged((LoginTextBinding) object, fieldId);
    }

    /**
     * Reached for slot 1, the live chat section. Only fieldId 0, a change of the whole child
     * binding, marks bit 2; any other field id returns false.
     */
    private boolean onPasswordTextChanged(LoginTextBinding loginTextBinding, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Reached for slot 0, the registration section. Returning true lets the framework request a
     * rebind; bit 1 feeds no expression here, so that pass only flushes the children.
     */
    private boolean onLoginTextChanged(LoginTextBinding loginTextBinding, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    // variable ids are the generated BR constants
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (265 == variableId) {
            setRegistrationText((String) variable);
        } else {
            if (346 != variableId) {
                return false;
            }
            setSupportText((String) variable);
        }
        return true;
    }

    @Override
    public void setRegistrationText(String registrationText) {
        // The field is written before the bit is set, so the pass that sees bit 4 reads the new
        // text.
        this.registrationText = registrationText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    public void setSupportText(String supportText) {
        this.supportText = supportText;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String registrationText = this.registrationText;
        String supportText = this.supportText;
        // On a full pass, bit 64 records that live chat is available and bit 32 that it is not;
        // only 64 is read back below.
        long j = 16 & flags;
        if (j != 0) {
            if (AccountHelper.hasLiveChat()) {
                flags |= 64;
            } else {
                flags |= 32;
            }
        }
        long j2 = flags & 24;
        boolean showLiveChat = false;
        // Example: on a full pass with hasLiveChat true on a non-beta build, flags gain 64,
        // liveChatAllowed and showLiveChat become true, and the live chat section is shown. On a
        // beta build it stays hidden.
        boolean liveChatAllowed = (flags & 64) != 0 ? !DeviceUtils.isBetaBuild() : false;
        long j3 = flags & 16;
        if (j3 != 0 && AccountHelper.hasLiveChat()) {
            showLiveChat = liveChatAllowed;
        }
        if (j3 != 0) {
            // Visibility is set only on full passes, so a later setSupportText changes the title
            // but never shows or hides a section.
            BindingAdapters.setVisible(this.totoButton, this.totoButton.getResources().getBoolean(R.bool.isToto));
            BindingAdapters.setVisible(this.registerSection.getRoot(), getRoot().getResources().getBoolean(R.bool.registration_button));
            BindingAdapters.setVisible(this.liveChatSection.getRoot(), showLiveChat);
        }
        // 20 = registrationText (4) or full invalidate (16); 24 below is supportText (8) or full.
        if ((flags & 20) != 0) {
            this.registerSection.setTitle(registrationText);
        }
        if (j2 != 0) {
            this.liveChatSection.setTitle(supportText);
        }
        ViewDataBinding.executeBindingsOn(this.registerSection);
        ViewDataBinding.executeBindingsOn(this.liveChatSection);
    }
}
