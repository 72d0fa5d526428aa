/*
 * Binds one sport header row. The constructor maps eight views from the inflated layout, hands
 * seven of them to SportNameBinding, clears their binding tags and schedules a full rebind. Each
 * setter stores its variable, marks its own dirty bit, notifies listeners and asks for a rebind.
 * executeBindings later takes and clears the dirty bits in one locked step and writes the sport's
 * name into nameText. Only the sport bit (0x8) or the full-rebind bit (0x20) change a view; the
 * other four variables are only stored on the base class fields.
 */
package app.databinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * The binding DataBinderMapperImpl makes for layout/item_sport_name_0, on top of SportNameBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemSportNameBinding extends SportNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (stakeCallback, match, market, sport, tournament), and 0x20L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemSportNameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the size of the bindings array: the root at index 0 plus the seven views
        // passed on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSportNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeLayout) bindings[1]
                , (View) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[7]
        );
        // mapBindings found these views by their binding_k tags. The tags are reset to null once
        // the references are held, and the root gets the binding's own tag from setRootTag.
        this.swipeLayout.setTag(null);
        this.container.setTag(null);
        this.menuButton.setTag(null);
        this.expandButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills nameText even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits already set for single variables are replaced. 0x20
            // is part of the mask executeBindings tests, so the full pass still writes nameText.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its typed setter; each id is the same one that setter passes to
        // notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException.
        // An unknown id returns false and changes nothing.
        if (471 == variableId) {
            setStakeCallback((StakeView.StakeClickListener) variable);
        }
        else if (181 == variableId) {
            setMatch((Match) variable);
        }
        else if (470 == variableId) {
            setMarket((Market) variable);
        }
        else if (310 == variableId) {
            setSport((Sport) variable);
        }
        else if (371 == variableId) {
            setTournament((Tournament) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStakeCallback(StakeView.StakeClickListener stakeCallback) {
        this.stakeCallback = stakeCallback;
        synchronized (this) {
            // The flag change is locked because executeBindings reads and clears mDirtyFlags under
            // the same monitor. The field write just above it happens outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        this.match = match;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setMarket(Market market) {
        this.market = market;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }

    @Override
    public void setSport(Sport sport) {
        this.sport = sport;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    @Override
    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(371);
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
            // The flags are taken and zeroed together. A setter that runs during this pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x28 is 0x8 | 0x20. After setSport the flags are 0x8, and 0x8 & 0x28 is nonzero, so the
        // name is written. After only setMatch they are 0x2, which gives 0 and leaves nameText as
        // it was. A null sport clears the text.
        if ((dirtyFlags & 0x28L) != 0) {
            // The sport header row: its name (the holder adds the sport's icon).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, this.sport != null ? this.sport.getName() : null);
        }
    }
}
