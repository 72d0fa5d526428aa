/*
 * Drives the login options layout: two included login-text bindings that show a login title and a
 * guest title, plus a registration button and a message text. Setters and changes in the included
 * bindings set dirty bits. executeBindings decides the visibility of the registration button, the
 * message text and the guest entry only on a full refresh, passes the titles down, then runs the
 * included bindings. Bits 0b1 and 0b10 mark include changes, 0b100 the guest title, 0b1000 the
 * login title and 0b10000 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.adapters.BindingAdapters;
import app.util.AccountHelper;
import app.util.DeviceUtils;

public class LoginOptionsBinding extends LayoutMainAuthenticationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Seven slots in all: the root holds two includes of view_login_text at slots 3 and 4, and
        // the ids below fill slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_login_text", "view_login_text"}, new int[]{3, 4}, new int[]{com.xlivebet.sport.R.layout.view_login_text, com.xlivebet.sport.R.layout.view_login_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xlivebet.sport.R.id.button_login, 5);
        sViewsWithIds.put(com.xlivebet.sport.R.id.button_guest, 6);
    }

    public LoginOptionsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LoginOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Passes 2 as the local field count because the two included bindings are observed. The
        // array slots must match the include and id tables above.
        super(bindingComponent, view, 2
            , (MaterialButton) os[6]
            , (MaterialButton) os[5]
            , (MaterialButton) os[2]
            , (ConstraintLayout) os[0]
            , (LoginTextBinding) os[3]
            , (LoginTextBinding) os[4]
            , (TextView) os[1]
        );
        registrationButton.setTag(null);
        container.setTag(null);
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(loginTextBinding);
        setContainedBinding(guestTextBinding);
        loginMessageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs both includes.
        if (loginTextBinding.hasPendingBindings()) {
            return true;
        }
        if (guestTextBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which every update mask below accepts, then
            // invalidates both includes so they redraw too.
            mDirtyFlags = 0b10000;
        }
        loginTextBinding.invalidateAll();
        guestTextBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids 0 and 1 are the two observed includes; from them, only a change
                // with field id 0 is treated as a change.
                return onChangeLoginTextLeft((LoginTextBinding) object, fieldId);
            case 1:
                return onChangeLoginTextRight((LoginTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginTextLeft(LoginTextBinding LoginText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginTextRight(LoginTextBinding LoginText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0b10;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Handles ids 354 and 352 only; any other id returns false.
        if (354 == variableId) {
            setGuestTitle((String) variable);
        } else if (352 == variableId) {
            setLoginTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginTitle(String LoginTitle) {
        this.loginTitle = LoginTitle;
        synchronized (this) {
            // 0b1000 falls inside the 0b11000 mask that pushes the login title into
            // loginTextBinding.
            mDirtyFlags |= 0b1000;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    public void setGuestTitle(String GuestTitle) {
        this.guestTitle = GuestTitle;
        synchronized (this) {
            mDirtyFlags |= 0b100;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String guestTitle;
        guestTitle = this.guestTitle;
        String loginTitle;
        loginTitle = this.loginTitle;


        // Visibility is decided only on a full refresh, so a change in the helper checks appears
        // only after the next invalidateAll.
        long dirtyFlagsResultTemp = dirtyFlags & 0b10000;

        if (dirtyFlagsResultTemp != 0) {
            // Example: when live chat is available this sets 0b1000000, which lets guestAllowed
            // consult DeviceUtils. Otherwise 0b100000 is set and guestAllowed stays false.
            if (AccountHelper.hasLiveChat()) {
                dirtyFlags |= 0b1000000;
            } else {
                dirtyFlags |= 0b100000;
            }
        }

        long dirtyFlagsResult = dirtyFlags & 0b11000;

        boolean guestVisible = false;
        boolean guestAllowed = (dirtyFlags & 0b1000000) != 0 ? !DeviceUtils.hidesGuestLogin() : false;
        // the guest entry is shown only when both helper checks allow it
        if (dirtyFlagsResultTemp != 0 && AccountHelper.hasLiveChat()) {
            guestVisible = guestAllowed;
        }
        if (dirtyFlagsResultTemp != 0) {
            // The registration button and the message text follow boolean resources read through
            // each view's own resources, not any bound variable.
            BindingAdapters.setVisible(this.registrationButton, this.registrationButton.getResources().getBoolean(com.xlivebet.sport.R.bool.registration_button));
            BindingAdapters.setVisible(this.guestTextBinding.getRoot(), guestVisible);
            BindingAdapters.setVisible(this.loginMessageText, this.loginMessageText.getResources().getBoolean(com.xlivebet.sport.R.bool.login_show_text));
        }
        if (dirtyFlagsResult != 0) {
            // Runs when the login title was set or on a full refresh.
            this.loginTextBinding.setTitle(loginTitle);
        }
        if ((dirtyFlags & 0b10100) != 0) {
            // Mask 0b10100 covers a guest title change or a full refresh.
            this.guestTextBinding.setTitle(guestTitle);
        }
        // Running the includes here makes the titles just passed to them reach their views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(loginTextBinding);
        ViewDataBinding.executeBindingsOn(guestTextBinding);
    }
}
