/*
 * Concrete binding that uses a RoundItem to fill the empty-state text of a list layout. setItem
 * stores the item, registers it for change callbacks and marks bit 0x1 dirty. onFieldChange marks
 * the same bit when the item reports that all of its properties changed. executeBindings then
 * reads and clears the flags under the object lock, reads the title, and pushes it into emptyText
 * through TextBindingAdapter. invalidateAll uses bit 0x2, so the first pass and any forced refresh
 * also redraw the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.championship.model.RoundItem;
import com.xlivebet.sport.R;
import app.adapters.TextBindingAdapter;

public class MatchesListBinding extends RecyclerViewLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array;
     * here the RecyclerView with id matches goes to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matches, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchesListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: the root at 0, the
        // tagged empty text at 1 and the matches list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass to keep one observed-object slot, which setItem uses as slot
        // 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // leak into app code that reads View tags.
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings, so emptyText is written even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer, which has already run by the time the
                // constructor body reaches here, so only the bit that executeBindings tests is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2 before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 183 is the bindable id of the item variable; any other id is rejected with false so the
        // caller knows this binding lacks that variable.
        if (183 == variableId) {
            setItem((RoundItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RoundItem Item) {
        // Replaces any earlier registration in slot 0, so only the current item's changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.adapter = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item variable changed, before the rebind runs.
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((RoundItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(RoundItem Item, int fieldId) {
        // Field id 0 means the object reported that every property changed. Notifications for
        // single properties return false and do not refresh the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made while the views are
            // updated set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoundItem item = adapter;
        java.lang.String adapterTitle = null;

        // The mask 0x3 covers both the item bit and the invalidate bit. For example, after setItem
        // alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the title is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read adapter.title
                    adapterTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the title stays null and null is passed on, so the text is cleared
            // rather than left stale.
            TextBindingAdapter.setText(this.emptyText, adapterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
