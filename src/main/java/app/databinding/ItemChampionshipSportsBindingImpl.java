/*
 * Binds a sport card so that titleText shows the sport's initial events count as text; no other
 * view on the card gets a value. setSport registers the sport for change notices, marks bit 1 and
 * requests a rebind. Notices for the whole object or property 151 arrive through onFieldChange and
 * onSportChanged and mark bit 1 or 2, while invalidateAll marks bit 4. executeBindings then takes
 * and clears those bits under the lock and rewrites the text whenever any of them is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;

import com.xlivebet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Bits: 1 sport set or replaced, 2 its property 151 changed, 4 full refresh.
 */
public class ItemChampionshipSportsBindingImpl extends SportItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Maps view ids to slots in the array that mapBindings fills; that array has 4 slots.
        viewIdMap = new SparseIntArray();
        // Slots 0 and 1 are the root card and the name text, tagged in the constructor instead of
        // mapped by id.
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.text, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4, so the
     * first pass always computes the text.
     */
    private long dirtyFlags = -1L;

    public ItemChampionshipSportsBindingImpl(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the root and returns 4 slots: the tagged card and name text at 0 and
        // 1, and the id-mapped image and text at 2 and 3.
        this(component, root, mapBindings(component, root, 4, includes, viewIdMap));
    }

    private ItemChampionshipSportsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field 0 is the sport, as setSport and
        // onFieldChange use it.
        super(component, root, 1, (MaterialCardView) bindings[0], (MaterialTextView) bindings[1], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[3]);
        // Clears the binding tags once mapBindings has used them to find these views.
        cardView.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text is filled even if setSport is never called.
        invalidateAll();
    }

    /**
     * Only field 0 (whole object) and 151 are tracked; changes to other properties cause no
     * rebind.
     */
    private boolean onSportChanged(Sport input, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            // Returning true makes the base class request a rebind for this change.
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any mark until the next executeBindings, which includes the time right
            // after construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sport, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onSportChanged((Sport) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 310 is the sport variable; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (310 == variableId) {
            setSport((Sport) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSport(Sport Sport) {
        // Registration before assignment moves the change listener from the old sport to the new
        // one; null unregisters.
        updateRegistration(0, Sport);
        this.mSport = Sport;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 310 changed.
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Sport strSport;
        int strSportInitialEventsCount;
        String strSportToString;
        // Reads and clears the flags in one locked step, so a mark set by another thread during
        // the pass is kept for the next pass and not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        strSport = this.mSport;
        // 7 covers all three bits, so any change recomputes the text.
        if ((dirtyFlags & 7) != 0) {
            if (strSport != null) {
                strSportInitialEventsCount = strSport.getInitialEventsCount();
            } else {
                // A null sport shows "0" rather than clearing the text.
                strSportInitialEventsCount = 0;
            }
            // Example: an initial events count of 12 becomes the text "12" in titleText.
            strSportToString = String.valueOf(strSportInitialEventsCount);
        } else {
            strSportToString = null;
        }
        // Uses the same mask as the test above, so strSportToString is never null when this branch
        // runs.
        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapter.setText(this.titleText, strSportToString);
        }
    }
}
