/*
 * Binds the main drawer layout. The constructor maps the root's tagged views into a 14-slot array,
 * hands slots 1 to 13 to MainDrawerBinding as its view fields, clears their tags and marks
 * everything dirty. Each of the three setters stores its value, ORs its bit into mDirtyFlags under
 * the instance lock, announces the change by variable id and asks for a rebind, while setVariable
 * routes an id to the matching setter. executeBindings takes and clears the pending bits under the
 * same lock, so hasPendingBindings reads false once a pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.livechatinc.inappchat.ChatWindowView;
import com.selvetia.totogaming.base.view.widgets.CustomBottomNavigationView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * The binding DataBinderMapperImpl makes for layout/activity_main_0, on top of MainDrawerBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ActivityMainBinding extends MainDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (isLoggedIn, userData, placeBetEnabled), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 14 is the root in slot 0 plus the 13 views passed to the superclass
        // below, so the two must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which fits
        // onFieldChange always returning false. Each cast must match the view type in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (CustomBottomNavigationView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (DrawerLayout) bindings[6]
                , (CoordinatorLayout) bindings[7]
                , (ChatWindowView) bindings[8]
                , (NavigationView) bindings[9]
                , (TextView) bindings[10]
                , (MaterialTextView) bindings[11]
                , (com.livechatinc.inappchat.ChatWindowView) bindings[12]
                , (View) bindings[13]
        );
        // Clears the binding_k markers that mapBindings used to find each view, now that every
        // view is held in a field.
        this.cardView.setTag(null);
        this.bottomNavigation.setTag(null);
        this.contentLayout.setTag(null);
        this.primaryContainer.setTag(null);
        this.secondaryContainer.setTag(null);
        this.drawerLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.chatWindow.setTag(null);
        this.navigationView.setTag(null);
        this.headerText.setTag(null);
        this.titleText.setTag(null);
        this.chatView.setTag(null);
        this.garriRioButton.setTag(null);
        // Records this binding on the root view, so a later lookup by root returns this instance.
        setRootTag(root);
        // mDirtyFlags already starts at -1, and this narrows it to 0x8 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers every single-variable bit, so
            // those bits can be dropped.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false instead of throwing. A known id casts its value, so for
        // example a String passed for 477 throws ClassCastException.
        if (477 == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else if (389 == variableId) {
            setUserData((UserData) variable);
        }
        else if (505 == variableId) {
            setPlaceBetEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoggedIn(Boolean isLoggedIn) {
        // Stores the value before setting bit 0x1, so a pass that sees the bit under the lock also
        // sees the value. A null Boolean is stored as given.
        this.mIsLoggedIn = isLoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear id 477 before the rebind is requested.
        notifyPropertyChanged(477);
        super.requestRebind();
    }

    @Override
    public void setUserData(UserData userData) {
        this.mUserData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    public void setPlaceBetEnabled(Boolean placeBetEnabled) {
        this.placeBetEnabled = placeBetEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(505);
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
            // Copies and clears the flags in one locked step, so a setter running at the same time
            // either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
