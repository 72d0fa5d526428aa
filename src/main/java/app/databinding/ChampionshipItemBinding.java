/*
 * Binds a Championship to a championship item card and writes the championship's name into
 * nameText. The name is rewritten when the object is set, when it reports a change, or when
 * everything is invalidated. setChampionship registers the object in observable slot 0, so its
 * change events arrive through onFieldChange and set bits in mDirtyFlags. requestRebind then
 * schedules executeBindings, which snapshots and clears those bits and pushes the text. Every read
 * and write of the flags is synchronized on the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public class ChampionshipItemBinding extends LiveChampionshipItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon and collapse views are looked up by view id and placed in bindings slots 2 and 3,
     * while slot 0 is the card and slot 1 the name text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_championship_icon, 2);
        sViewsWithIds.put(R.id.image_collapse, 3);
    }

    @NonNull
    private final MaterialCardView cardView;

    /**
     * Bit 0x1 marks a new or wholly changed championship, 0x2 a change to one of its properties
     * and 0x4 a full invalidation. Starting at -1 keeps every bit set, so hasPendingBindings is
     * true until the constructor's invalidateAll narrows the value to 4.
     */
    private long mDirtyFlags = -1L;

    public ChampionshipItemBinding(DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChampionshipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for the championship.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // Drops the binding tag that mapBindings used to find these views.
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run with the invalidation bit set, so the name text is
        // written even if setChampionship is never called.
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
            mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChampionship((Championship) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChampionship(Championship Championship, int fieldId) {
        // Field id 0 is a whole-object notification. The other accepted id marks one property. Any
        // other id returns false, so the runtime requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 59 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (59 == variableId) {
            setChampionship((Championship) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChampionship(Championship championship) {
        // Moves the registration in slot 0 to the new object, so changes from a championship set
        // earlier stop arriving here.
        updateRegistration(0, championship);
        this.championship = championship;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String championshipName = null;
        Championship championship = this.championship;

        // Mask 7 covers all three bits, so any pending reason rereads the name. For example, a
        // property change sets 0x2, and 0x2 & 7 = 2, so getName runs. A null championship leaves
        // the name null.
        long dirtyFlagsAfter = dirtyFlags & 7L;
        if (dirtyFlagsAfter != 0) {
            if (championship != null) {
                championshipName = championship.getName();
            }
        }

            if ((dirtyFlagsAfter & 7L) != 0) {
                TextBindingAdapter.setText(this.nameText, championshipName);
            }
    }

}
