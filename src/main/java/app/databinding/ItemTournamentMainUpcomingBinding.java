/*
 * Binds one upcoming-tournament card. Eleven views are mapped into TournamentMainUpcomingBinding,
 * and the single SportTournamentInfo variable drives only titleView. setTournamentInfo stores into
 * mTournamentInfo, marks bit 0x1, notifies listeners and requests a rebind. executeBindings takes
 * and clears the flags and writes the tournament name when bit 0x1 or the full-rebind bit 0x2 is
 * set. The other ten views are only handed to the base class with their tags cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

/**
 * The binding DataBinderMapperImpl makes for layout/item_tournament_main_upcoming_0, on top of TournamentMainUpcomingBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemTournamentMainUpcomingBinding extends TournamentMainUpcomingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (tournamentInfo), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemTournamentMainUpcomingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at index 0 and the eleven views passed on in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemTournamentMainUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (MaterialTextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (MaterialCardView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (MaterialTextView) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        // Each view was found through its binding_k tag; resetting the tags leaves them plain
        // views once the references are stored.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.detailsLayout.setTag(null);
        this.cardView.setTag(null);
        this.headerLayout.setTag(null);
        this.startLabel.setTag(null);
        this.footerLayout.setTag(null);
        this.oddsLabel.setTag(null);
        this.statusLayout.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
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
            // 0x2 passes the 0x3 test below, so an invalidated binding rewrites the title even
            // when no info has been set, clearing it to null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setTournamentInfo notifies with; a value of another type fails
        // the cast.
        if (454 == variableId) {
            setTournamentInfo((SportTournamentInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTournamentInfo(SportTournamentInfo tournamentInfo) {
        // The field is written outside the lock. Only the flag update is guarded, matching the
        // locked read in executeBindings.
        this.mTournamentInfo = tournamentInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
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
        // The tournament's name (its window, as SportTournamentInfo builds it); the adapter sets the funds.
        String name = null;
        // Both tests use 0x3. After setTournamentInfo the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // name is read. With a null info the name stays null and the title is cleared.
        if ((dirtyFlags & 0x3L) != 0 && mTournamentInfo != null) {
            name = mTournamentInfo.getTournamentName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
    }
}
