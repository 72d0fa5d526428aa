/*
 * Binds a championship card layout made of an image and a title inside a card root, with no
 * variables and nothing applied. mapBindings locates the image and title by id through
 * sViewsWithIds, and the card root itself fills the cardView field. invalidateAll sets the single
 * dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

/**
 * Binds a card item of an image and a title with no variables.
 */
public class ItemBetRaceChampionshipsBindingImpl extends MivoLiaChampionshipsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots, so mapBindings can find the image and title by id instead of
     * by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids come from the app's R class imported above.
        sViewsWithIds.put(R.id.image, 1);
        // Slot 2 goes to the title; there are 3 slots in all, with the root in slot 0.
        sViewsWithIds.put(R.id.title, 2);
    }

    private long mDirtyFlags = -1;
    public ItemBetRaceChampionshipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 covers the root, the image and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBetRaceChampionshipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card view in slot 0 is the root and is handed to the parent instead of a separate
        // root field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Clears the root card's layout tag before setRootTag stores this binding on it.
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so one initial pass runs and clears it.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 and every other id return false, so no field change ever marks this binding
        // dirty.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the bit, because there is nothing to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


}
