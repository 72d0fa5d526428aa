/*
 * Binds a user and a loading flag to a tournament toolbar layout and writes the user's name, id
 * and tournament balance into three text views. Setters store the value, set a dirty bit under the
 * lock, report the change and request a rebind. executeBindings later takes and clears the bits
 * and derives all three strings from the current user. The constructor clears the view tags and
 * forces one full pass, so the views are written before any variable arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * The binding DataBinderMapperImpl makes for layout/toolbar_sport_tournament_0, on top of ProfileToolbarBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ToolbarSportTournamentBinding extends ProfileToolbarBinding {

    /**
     * With no includes and no id-only views, every slot is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (loading, user), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ToolbarSportTournamentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 plus the ten views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ToolbarSportTournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (Toolbar) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[10]
        );
        // Each view's binding tag is reset to null once mapBindings has placed it; setRootTag then
        // marks the root.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.actionButton.setTag(null);
        this.balanceText.setTag(null);
        this.idText.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        this.backButton.setTag(null);
        this.rebuyButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the full-rebind bit included, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than ORed in, since the full-rebind bit already
            // satisfies the mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (419 == variableId) {
            // The (boolean) cast unboxes, so a null value for this id throws NullPointerException;
            // an unknown id returns false.
            setLoading((boolean) variable);
        }
        else if (502 == variableId) {
            setUser((UserData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // The bit is set under the lock shared with executeBindings, so a change made while a
            // pass runs is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    public void setUser(UserData user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared as one locked step; bits set later survive for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The player's name, id and tournament balance (the balance once the tracker has read it).
        UserData user = this.user;
        String name = null;
        String id = null;
        String balance = null;
        // Mask 0x6 is the user bit 0x2 plus the full-rebind bit 0x4; the loading bit 0x1 is not
        // part of it. A null user leaves all three strings null, and the views are still written
        // with null.
        if ((dirtyFlags & 0x6L) != 0 && user != null) {
            name = user.getFullName();
            // String.valueOf turns the id into text whatever its numeric type.
            id = String.valueOf(user.getId());
            // Without balance details the balance stays null, while the name and id are still
            // shown.
            if (user.getUserBalanceDetails() != null) {
                balance = app.util.NumberFormatter.formatWithCurrency(user.getUserBalanceDetails().getTournamentBalance());
            }
        }
        // The views are written whenever the mask matches, even with null values, so text from an
        // earlier user does not remain.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balance);
        }
    }
}
