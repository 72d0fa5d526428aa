/*
 * Maps a tournament card's views into the MainItemBinding base without binding any data. The views
 * are titles, dates and first- and second-place player rows. Fourteen views are found by id at
 * slots 1 to 14, and the card itself is slot 0. The constructor casts each slot to the type the
 * base expects, and because the layout has no variables, each bind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public class TournamentCardBinding extends MainItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers set the array positions that mapBindings fills, and the constructor reads
     * the same indices. Renumbering a slot here means changing the matching cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inner_constraint, 1);
        sViewsWithIds.put(R.id.tournament_date, 2);
        sViewsWithIds.put(R.id.tournament_title, 3);
        sViewsWithIds.put(R.id.end_date, 4);
        sViewsWithIds.put(R.id.first_player_layout, 5);
        sViewsWithIds.put(R.id.firs_player_place, 6);
        sViewsWithIds.put(R.id.first_user_top, 7);
        sViewsWithIds.put(R.id.first_user_id, 8);
        sViewsWithIds.put(R.id.first_bonus_amount, 9);
        sViewsWithIds.put(R.id.second_player_layout, 10);
        sViewsWithIds.put(R.id.second_player_place, 11);
        sViewsWithIds.put(R.id.second_user_top, 12);
        sViewsWithIds.put(R.id.second_user_id, 13);
        sViewsWithIds.put(R.id.second_bonus_amount, 14);
    }

    private long mDirtyFlags = -1L;

    public TournamentCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TournamentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 4 (end_date) comes first and slot 0 (the card) eighth. Slot 2 (tournament_date) is
        // cast to LinearLayout, not to a text view.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (MaterialCardView) bindings[0]
            , (MaterialTextView) bindings[14]
            , (LinearLayout) bindings[10]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[12]
            , (LinearLayout) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        // Only slot 0, the card, has its tag cleared; the other fourteen views are located through
        // sViewsWithIds.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the single flag used. It keeps hasPendingBindings true until the scheduled
            // executeBindings zeroes it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          return true;
    }

    @Override
    protected void executeBindings() {
        // No views are written; zeroing the flags under the lock is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
