/*
 * Concrete binding that shows a Tournament on a card: the favorite state goes to an icon, and the
 * name and event count go to two texts. setTournament registers the tournament in slot 0 and marks
 * bit 0x1. onFieldChange turns property notifications into their own bits: 0x2 for id 114, 0x4 for
 * id 205 and 0x8 for id 109. Each view has a mask: 0x13 for the favorite icon, 0x15 for the name
 * and 0x19 for the event count. Each mask also includes 0x1 and the invalidate bit 0x10, so
 * executeBindings refreshes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.google.android.material.card.MaterialCardView;
import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;

public class TournamentItemBinding extends TournamentItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, every view in the layout that mapBindings fills is one carrying a
     * binding expression.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public TournamentItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the card root at 0 and the three bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TournamentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-object slot used for the tournament, and the casts
        // fix which view each slot must hold.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used for lookup, so app code can use View tags
        // on these views freely.
        this.favoriteIcon.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.eventsCountText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and schedules the first pass, so all three views are written before any
        // tournament is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all three view masks, so a forced refresh rewrites the icon
                // and both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 371 is the bindable id of the tournament variable; any other id returns false.
        if (371 == variableId) {
            setTournament((Tournament) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTournament(Tournament Tournament) {
        // Replacing the tournament moves the change listener to the new object, so notifications
        // from an earlier tournament stop arriving.
        updateRegistration(0, Tournament);
        this.mTournament = Tournament;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the tournament variable itself changed.
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTournamentChanged((Tournament) object, fieldId);
        }
        return false;
    }
    private boolean onTournamentChanged(Tournament Tournament, int fieldId) {
        // Field id 0 means the tournament reported that every property changed, and it sets bit
        // 0x1, which all three masks include. Ids 114, 205 and 109 each set one narrower bit, and
        // any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so notifications that arrive during
            // this pass set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tournamentGetFavorite = false;
        int tournamentGetEventsCount = 0;
        java.lang.String tournamentGetName = null;
        com.selvetia.totogaming.model.websocket.data.response.Tournament tournament = mTournament;
        java.lang.String tournamentGetEventsCountTournamentEventsCountJavaLangString = null;

        // For example, a change to property 114 leaves the flags at 0x2; 0x2 & 0x13 is nonzero,
        // but 0x2 & 0x15 and 0x2 & 0x19 are zero, so only the favorite icon is refreshed.
        if ((dirtyFlags & 0x13L) != 0) {

                if (tournament != null) {
                    // read tournament.favorite
                    tournamentGetFavorite = tournament.getFavorite();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (tournament != null) {
                    // read tournament.name
                    tournamentGetName = tournament.getName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // A null tournament leaves the count at 0, so the text below shows "0" rather than
                // being cleared.
                if (tournament != null) {
                    // read tournament.eventsCount
                    tournamentGetEventsCount = tournament.getEventsCount();
                }


                // read Integer.toString(tournament.eventsCount)
                tournamentGetEventsCountTournamentEventsCountJavaLangString = java.lang.Integer.toString(tournamentGetEventsCount);
        }
        // Only this check writes the favorite icon; a null tournament passes false, so the icon
        // shows the not-favorite state.
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdapters.setFavorite(this.favoriteIcon, tournamentGetFavorite);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The count is converted with Integer.toString; for example, 12 events produce the
            // text "12".
            TextBindingAdapter.setText(this.eventsCountText, tournamentGetEventsCountTournamentEventsCountJavaLangString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null tournament passes a null name, which clears the text instead of keeping the
            // previous tournament's name.
            TextBindingAdapter.setText(this.nameText, tournamentGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates item_sport_tournament; the mapper builds this class for that layout, so the
     * inflated binding is returned as this type.
     */
    @NonNull
    public static TournamentItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the base inflate returns any other subclass of
        // TournamentItemBaseBinding.
        return (TournamentItemBinding) TournamentItemBaseBinding.inflate(inflater, root, attachToRoot);
    }
}
