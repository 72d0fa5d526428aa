/*
 * Binds a leaderboard row: eight views come from LeaderBoardItemBinding and two more, place and
 * player, are held here. Setters store daily, me and detail in superclass fields and mark dirty
 * bits. executeBindings then shows the me label according to me and copies the place and user name
 * out of the detail.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import java.util.List;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_leader_board_list_item_0, on top of LeaderBoardItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutLeaderBoardListItemBinding extends LeaderBoardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (daily, me, detail), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    // The row's place and player (binding_9, binding_10), read from the detail.
    @NonNull
    private final TextView placeText;
    @NonNull
    private final TextView playerText;

    public LayoutLeaderBoardListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the views tagged binding_1 to binding_10; the first eight go
        // to the superclass and the last two to the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutLeaderBoardListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        // Clearing each binding_k tag leaves only the root tagged, and setRootTag then ties the
        // root to this binding.
        this.prizeText.setTag(null);
        this.prizeValue.setTag(null);
        this.giftLayout.setTag(null);
        this.giftImage.setTag(null);
        this.percentText.setTag(null);
        this.percentLabel.setTag(null);
        this.balanceText.setTag(null);
        this.meText.setTag(null);
        // These two views are not among the superclass views, so they are taken from slots 9 and
        // 10 here.
        this.placeText = (TextView) bindings[9];
        this.placeText.setTag(null);
        this.playerText = (TextView) bindings[10];
        this.playerText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, replacing the initial -1L, so the first pass runs both branches.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not listed return false; a null passed for either boolean id fails when it is
        // unboxed.
        if (478 == variableId) {
            setDaily((boolean) variable);
        }
        else if (479 == variableId) {
            setMe((boolean) variable);
        }
        else if (343 == variableId) {
            setDetail((SportTournamentDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDaily(boolean daily) {
        this.daily = daily;
        synchronized (this) {
            // Bits accumulate with OR, so daily, me and detail set before one pass are all seen by
            // that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    @Override
    public void setMe(boolean me) {
        this.me = me;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public void setDetail(SportTournamentDetail detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(343);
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
            // Reading and zeroing the flags under the lock lets a setter that runs during the pass
            // queue a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is me (0x2) or full rebind (0x8), so the label's visibility follows me.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setVisible(this.meText, this.me);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is detail or full rebind; a null detail clears both texts rather than leaving
            // the previous row's place and name.
            SportTournamentDetail detail = this.detail;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, detail != null ? detail.getPlace() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerText, detail != null ? detail.getUserName() : null);
        }
    }
}
