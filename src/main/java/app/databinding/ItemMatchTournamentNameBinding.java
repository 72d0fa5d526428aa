/*
 * Concrete binding for item_match_tournament_name that shows a tournament's name in a single
 * TextView. setTournament stores the value, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings then snapshots and clears the bits. When the tournament bit or the full-rebind
 * bit 0x2 is set, it writes the name through TextBindingAdapter.
 */
package app.databinding;

import app.adapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * The binding DataBinderMapperImpl makes for layout/item_match_tournament_name_0, on top of MatchTournamentNameBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemMatchTournamentNameBinding extends MatchTournamentNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (tournament), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemMatchTournamentNameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root and nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMatchTournamentNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.nameText.setTag(null);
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
            // This overwrites any pending bits; 0x2 alone satisfies the 0x3 test, so the name is
            // rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (371 == variableId) {
            setTournament((Tournament) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and getName use the same tournament.
        Tournament tournament = this.tournament;
        String tournamentName = null;
        // 0x3 covers the tournament bit and the full-rebind bit. A null tournament leaves
        // tournamentName null, so null is passed to setText rather than the earlier name being
        // kept.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tournament != null) {
                tournamentName = tournament.getName();
            }
            TextBindingAdapter.setText(this.nameText, tournamentName);
        }
    }
}
