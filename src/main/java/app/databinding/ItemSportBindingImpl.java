/*
 * Binds a sport card: name text, event count text, and an icon picked from the sport id. setSport
 * registers the sport as observed local field 0, so its own change notifications come back through
 * onFieldChange and onChangeSport, which set per-property bits. executeBindings copies and clears
 * the bits, then recomputes and writes only the views whose mask is hit. Bit 0x8 from
 * invalidateAll reaches all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import app.util.SportIcons;
import app.adapters.BindingAdapters;

/**
 * Binding for one sport tile. It observes the sport, so later changes to the sport's name or event
 * count refresh the tile without a new setSport call.
 */
public class ItemSportBindingImpl extends SportBindingBase  {

    /**
     * There are no includes and no extra ids. All 4 views are located through the tags in the
     * layout.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits follow the flag mapping at the end of the class; -1L marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView iconView;

    public ItemSportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root, the icon, the name text and the event count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    /**
     * fieldId 0 means the whole sport changed. Per the flag mapping, 205 marks only the name and
     * 109 marks only the event count.
     */
    private boolean onChangeSport(Sport Sport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-sport change sets the same bit as setSport, which rereads name,
                    // count and icon.
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change was taken, so it requests a rebind.
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is part of every mask (0xb, 0xd and 0x9), so it refreshes all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the count of 1 given to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeSport((Sport) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 310 is accepted. It is the same id announced by notifyPropertyChanged
        // in setSport.
        if (310 == variableId) {
            setSport((Sport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSport(@Nullable Sport Sport) {
        // Registration happens before the field is assigned. This stops listening to the old sport
        // and starts listening to the new one, and null simply unregisters.
        updateRegistration(0, Sport);
        this.mSport = Sport;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The same id, 310, is the one setVariable accepts.
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then cleared under the lock, so changes made during this pass
        // land in the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value keeps its null or 0 default unless the mask that writes its view is hit, so a
        // view is never written with a value that was not computed.
        com.selvetia.totogaming.model.websocket.data.response.Sport sport = mSport;
        java.lang.String sportEventsCount = null;
        java.lang.String sportName = null;
        int sportIcon = 0;
        int sportEventsCountInt = 0;
        int sportId = 0;

        // 0xf is the union of all four bits, so any set bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb combines the sport bit, the name bit and the full-invalidation bit. Only
                // those cause the name to be read again.
                if ((dirtyFlags & 0xbL) != 0) {
                    // read sport.name
                    sportName = sport != null ? sport.getName() :  null;
                }
                // 0xd covers an event count change. A null sport shows as "0", not blank.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read sport.eventsCount
                    sportEventsCountInt = sport != null ? sport.getEventsCount() :  0;
                    // read Integer.toString(sport.eventsCount)
                    sportEventsCount = Integer.toString(sportEventsCountInt);
                }
                // The icon depends only on id, which has no change bit of its own, so it updates
                // only on setSport or invalidateAll. A null sport maps id 0 to an icon.
                if ((dirtyFlags & 0x9L) != 0) {
                    // read sport.id
                    sportId = sport != null ? sport.getId() :  0;
                    // read SportIcons.getIcon(sport.id)
                    sportIcon = SportIcons.getIcon(sportId);
                }
        }
        // For example, an event count change sets 0x4: 0x4 & 0xd is nonzero, while 0x4 & 0x9 and
        // 0x4 & 0xb are zero, so only the count text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.eventsCountText, sportEventsCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null sport reaches this point with sportIcon computed from id 0.
            BindingAdapters.setIconResource(this.iconView, sportIcon);
        }
        // A name change sets 0x2, which only this mask contains.
        if ((dirtyFlags & 0xbL) != 0) {

            TextBindingAdapter.setText(this.nameText, sportName);
        }
    }

    /**
     * The value 1 is the single observable slot, used for the sport.
     */
    private ItemSportBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                );
        // Layout tags are cleared once each view is stored.
        this.eventsCountText.setTag(null);
        // The icon is not passed to the base class, so this binding keeps it in its own field.
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // This triggers the first full bind.
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): sport
        flag 1 (0x2L): sport.name
        flag 2 (0x4L): sport.eventsCount
        flag 3 (0x8L): null
    flag mapping end*/
}
