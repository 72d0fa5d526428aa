/*
 * Binds one finished-match row: the names of three stakes and a tournament name go into text
 * views, and two included team-name layouts run as child bindings. Each setter stores its value in
 * the inherited field, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the views whose mask is hit.
 * The full-rebind bit 0x20 is part of every mask, so invalidateAll rewrites every text view. It
 * also invalidates both child bindings, and the children are executed at the end of every pass.
 */
package app.databinding;

import com.selvetia.totogaming.model.rest.data.response.matches.results.EventStake;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.totogaming.model.rest.data.response.matches.results.FinishedEvent;

/**
 * The binding DataBinderMapperImpl makes for layout/item_result_match_0, on top of FinishedEventBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemResultMatchBinding extends FinishedEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Nine slots cover the root, the two included team layouts and six text views. Both
        // includes hang under the root (index 0) and fill slots 1 and 2, which the constructor
        // hands on as homeTeam and awayTeam.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_match_team_name", "view_match_team_name"}, new int[]{1, 2}, new int[]{com.xlivebet.sport.R.layout.view_match_team_name, com.xlivebet.sport.R.layout.view_match_team_name});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (finishedEvent, firstStake, secondStake, thirdStake, tournamentName), and 0x20L for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Public entry point that is given only the inflated root; the private constructor below
     * receives the mapped array.
     */
    public ItemResultMatchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, sizing its result to 9 and filling the include
        // slots from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemResultMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (JalvedorRowView) bindings[1]
                , (JalvedorRowView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        // Making this binding their container ties the two team bindings to it, so they are
        // invalidated and executed from here rather than on their own.
        setContainedBinding(this.homeTeam);
        setContainedBinding(this.awayTeam);
        // The layout tags were only needed to find the views during mapping, so each one is
        // cleared once the view is stored.
        this.homeScore.setTag(null);
        this.awayScore.setTag(null);
        this.firstStakeText.setTag(null);
        this.secondStakeText.setTag(null);
        this.thirdStakeText.setTag(null);
        this.tournamentNameText.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return it instead
        // of building a new one.
        setRootTag(root);
        // The first pass then writes every view, even where no variable has been set yet, and
        // those views get null text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero mask covers the initial -1L as well as any setter bit; the children are asked
        // outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (awayTeam.hasPendingBindings()) {
            return true;
        }
        if (homeTeam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any per-variable bits, which loses nothing because 0x20 is in
            // every mask.
            mDirtyFlags = 0x20L;
        }
        awayTeam.invalidateAll();
        homeTeam.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The accepted ids are exactly the ones the setters pass to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout does not own it.
        boolean variableSet = true;
        if (488 == variableId) {
            // A value of the wrong type under a known id throws ClassCastException here; null is
            // passed through to the setter.
            setFinishedEvent((FinishedEvent) variable);
        }
        else if (489 == variableId) {
            setFirstStake((EventStake) variable);
        }
        else if (490 == variableId) {
            setSecondStake((EventStake) variable);
        }
        else if (491 == variableId) {
            setThirdStake((EventStake) variable);
        }
        else if (377 == variableId) {
            setTournamentName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFinishedEvent(FinishedEvent finishedEvent) {
        // The field is written before the bit is set and the rebind requested, so a pass started
        // by that request reads the new value.
        this.finishedEvent = finishedEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(488);
        super.requestRebind();
    }

    @Override
    public void setFirstStake(EventStake firstStake) {
        this.firstStake = firstStake;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public void setSecondStake(EventStake secondStake) {
        this.secondStake = secondStake;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(490);
        super.requestRebind();
    }

    @Override
    public void setThirdStake(EventStake thirdStake) {
        this.thirdStake = thirdStake;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }

    @Override
    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x22 is firstStake's bit 0x2 plus 0x20. For example, setFirstStake(null) leaves 0x2 set,
        // and this pass writes null text into firstStakeText.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.firstStakeText, this.firstStake != null ? this.firstStake.getName() : null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.secondStakeText, this.secondStake != null ? this.secondStake.getName() : null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.thirdStakeText, this.thirdStake != null ? this.thirdStake.getName() : null);
        }
        // 0x30 is tournamentName's bit 0x10 plus 0x20; the string is shown unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tournamentNameText, this.tournamentName);
        }
        // The team layouts are run after this binding's own views, within the same pass.
        executeBindingsOn(homeTeam);
        executeBindingsOn(awayTeam);
    }
}
