/*
 * Concrete binding for item_market that turns the stored variables into view text. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object's lock and asks the runtime to
 * rebind. executeBindings later snapshots and clears those bits, then updates only the views whose
 * inputs changed. Of the seven variables, only market reaches the views: its name goes to
 * titleText and its non-empty column labels, joined, go to nameText. The constructor ends with
 * invalidateAll, so the first pass always binds the market views even if no setter has been
 * called.
 */
package app.databinding;

import app.adapters.TextBindingAdapter;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * The binding DataBinderMapperImpl makes for layout/item_market_0, on top of ItemMarketBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemMarketBindingImpl extends ItemMarketBinding {

    /**
     * Both are null, so mapBindings finds every view only through its binding_k tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (stakeListener, championship, match, tournament, market, sport, stakeCallback), and 0x80L for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 17 slots: the root plus the sixteen tagged
     * views.
     */
    public ItemMarketBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeLayout) bindings[1]
                , (View) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[10]
                , (MaterialButton) bindings[11]
                , (View) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[14]
                , (MaterialButton) bindings[15]
                , (ImageView) bindings[16]
        );
        // The tags were only needed to find the views, so they are cleared once mapping is done
        // and the tag slots are free for other code.
        this.swipeLayout.setTag(null);
        this.bettingRow.setTag(null);
        this.favoriteButton.setTag(null);
        this.menuButton.setTag(null);
        this.card.setTag(null);
        this.rightText.setTag(null);
        this.divider.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.expandButton.setTag(null);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.extraRow.setTag(null);
        this.removeButton.setTag(null);
        this.sportIcon.setTag(null);
        // Stores this binding on the root, so the runtime can hand back this same instance for
        // that view later.
        setRootTag(root);
        // Replaces the -1L starting value with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x80 from invalidateAll, means executeBindings has not yet
        // consumed a change.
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
            // This overwrites the flags instead of ORing into them; the 0x90 mask in
            // executeBindings matches 0x80, so the market text is rebound.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Routes a generic variable id to its typed setter, and the cast throws ClassCastException if
     * the value has the wrong type. Returns false for ids this layout does not handle, and in that
     * case nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (323 == variableId) {
            setStakeListener((StakeView.StakeClickListener) variable);
        }
        else if (59 == variableId) {
            setChampionship((Championship) variable);
        }
        else if (181 == variableId) {
            setMatch((Match) variable);
        }
        else if (371 == variableId) {
            setTournament((Tournament) variable);
        }
        else if (470 == variableId) {
            setMarket((Market) variable);
        }
        else if (310 == variableId) {
            setSport((Sport) variable);
        }
        else if (471 == variableId) {
            setStakeCallback((StakeView.StakeClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is stored before its bit is set, and requestRebind comes last, so the scheduled
     * pass finds both. notifyPropertyChanged informs property-change listeners registered for this
     * id.
     */
    @Override
    public void setStakeListener(StakeView.StakeClickListener stakeListener) {
        this.stakeListener = stakeListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setChampionship(Championship championship) {
        this.championship = championship;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        this.match = match;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    /**
     * This is the only setter whose bit (0x10) is tested in executeBindings; the other setters
     * still set bits and request passes.
     */
    @Override
    public void setMarket(Market market) {
        this.market = market;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }

    @Override
    public void setSport(Sport sport) {
        this.sport = sport;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    @Override
    public void setStakeCallback(StakeView.StakeClickListener stakeCallback) {
        this.stakeCallback = stakeCallback;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }

    /**
     * The local field count passed to the parent is 0, so no observable field is registered and
     * there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a setter running during the pass sets its bit again
        // and requests another pass, so no update is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that both text updates use the same market.
        Market market = this.market;
        // 0x90 is the market bit 0x10 plus the full-rebind bit 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            // The market's name and its columns' names (e.g. "1  X  2").
            String columns = null;
            // With a null market, columns stays null and both texts are set to null.
            if (market != null) {
                StringBuilder names = new StringBuilder();
                for (String column : new String[]{market.getStakeType1(), market.getStakeType2(), market.getStakeType3()}) {
                    // Null and empty labels are skipped, and the three-space separator goes only
                    // between kept labels. For example, W1, null, W2 gives W1   W2, while three
                    // empty labels give an empty string, not null.
                    if (column != null && !column.isEmpty()) {
                        names.append(names.length() > 0 ? "   " : "").append(column);
                    }
                }
                columns = names.toString();
            }
            TextBindingAdapter.setText(this.titleText, market != null ? market.getMarketName() : null);
            TextBindingAdapter.setText(this.nameText, columns);
        }
    }
}
