/*
 * Binds a Match to a card that includes the item_animation_match layout, and forwards the match
 * and its market to that included binding instead of setting views directly. setMatch registers
 * the match in observable slot 0. executeBindings then reads the match's market, registers it in
 * slot 1 and passes both down. It finally runs the included binding's own pending work in the same
 * pass. Invalidation and pending-binding checks cascade to the included card, and the dirty bits
 * are shared between setters, change callbacks and executeBindings under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public class MatchStakeBinding2 extends MatchStakeCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view at slot 0 includes item_animation_match, whose binding lands in slot 2 and
        // becomes matchCard; the other listed views are found by id.
        sIncludes.setIncludes(0,
                new String[]{"item_animation_match"},
                new int[]{2},
                new int[]{R.layout.item_animation_match});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topStub, 1);
        sViewsWithIds.put(R.id.transparent_view, 3);
        sViewsWithIds.put(R.id.feature_info_text, 4);
        sViewsWithIds.put(R.id.stake_view_circle, 5);
        sViewsWithIds.put(R.id.stake_view_market_for_winner, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new match, 0x2 a market change (either the match's market property or the
     * market object itself), 0x4 a change reported by the match card and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public MatchStakeBinding2(DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MatchStakeBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Three observable slots: 0 for the match, 1 for its market and 2 for the match card.
        super(bindingComponent, root, 3
                , (MaterialTextView) bindings[4]
                , (MatchCardView) bindings[2]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[1]
                , (View) bindings[3]
        );
        // Ties the card to this binding as its container, so the card's rebind requests are routed
        // through this binding.
        setContainedBinding(this.matchCard);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Pending work inside the included card counts as pending here too, because this binding's
        // executeBindings is what flushes it.
        if (matchCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // The cascade makes a full rebind redo the card's own views as well.
        matchCard.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMatch((Match) object, fieldId);
            case 1 :
                return onChangeMarket((Market) object, fieldId);
            case 2 :
                return onChangeMatchStakeView((MatchCardView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMatch(Match Match, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the market reuses bit 0x2, the same bit as the match's market
     * property, so both paths reread and re-push the market.
     */
    private boolean onChangeMarket(Market Market, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Card changes set only 0x4, which no mask in executeBindings tests, so they lead only to the
     * final executeBindingsOn call.
     */
    private boolean onChangeMatchStakeView(MatchCardView MatchStakeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 181 is accepted; other ids return false.
        if (181 == variableId) {
            setMatch((Match) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatch(Match match) {
        // Moves slot 0 to the new match, so a match set earlier no longer triggers rebinds here.
        updateRegistration(0, match);
        this.match = match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Market market = null;
        Match matchObj = this.match;

        // Mask 0xb covers the match, market and invalidation bits. For example, a market change
        // sets 0x2, and 0x2 & 0xb = 2, so the market is reread. Because 0x2 & 0x9 = 0, the card's
        // match is left untouched.
        if ((dirtyFlags & 0xbL) != 0) {


                if (matchObj != null) {
                    market = matchObj.getMarket();
                }
                // This runs even when the market is null, which clears slot 1, so a market from an
                // earlier match stops reporting changes.
                updateRegistration(1, market);

        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.matchCard.setMarket(market);
        }
        // Mask 0x9 is a new match or a full invalidation; market-only changes skip this branch.
        if ((dirtyFlags & 0x9L) != 0) {

            this.matchCard.setMatch(matchObj);
        }
        // Runs unconditionally, so values pushed above and changes pending inside the card are
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.matchCard);
    }

}
