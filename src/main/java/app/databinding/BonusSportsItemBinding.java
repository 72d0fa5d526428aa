/*
 * Binds a sports bonus response to a card item that shows a sport name and an icon. The
 * constructor maps three views, marks everything dirty and asks for a rebind, and setBonus also
 * sets a dirty bit before asking for one. executeBindings later takes and clears the dirty bits
 * under the object lock. It then reads the sport id and name, maps the id to an icon through
 * SportIcons, and sets both views through binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class BonusSportsItemBinding extends BonusSportItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final MaterialTextView sportNameText;
    // status bits
    private long mDirtyFlags = -1L;

    public BonusSportsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 here must match the indices read in the private constructor: 0 is the card, 1 the
        // icon and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BonusSportsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialCardView) bindings[0]
            );
        this.sportNameText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.sportNameText.setTag(null);
        this.iconImage.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass fill the views even if no bonus has been
        // set yet.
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
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 310 is the binding id of the bonus variable
        if (310 == variableId) {
            setBonus((BonusSportsResponse) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonus(@Nullable BonusSportsResponse bonus) {
        this.mBonus = bonus;
        synchronized(this) {
            // ORing keeps a pending full invalidation (0x2) alongside the bonus bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under one lock means a setBonus during binding sets a fresh
            // bit and another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String bonusSportNameBonusSportName = null;
        int bonusSportIdBonusSportId0 = 0;
        com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse bonus = this.mBonus;

        // Mask 0x3 matches either bit: after only setBonus, 0x1 & 0x3 = 1, so the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bonus the name stays null and the id stays 0, and the icon lookup
                // still runs on 0.
                if (bonus != null) {
                    // read bonus.sportId
                    bonusSportIdBonusSportId0 = bonus.getSportId();
                    // read bonus.sportName
                    bonusSportNameBonusSportName = bonus.getSportName();
                }
            // read SportIcons.getIconRes(bonus.sportId)
            bonusSportIdBonusSportId0 = app.util.SportIcons.getIcon(bonusSportIdBonusSportId0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.adapters.TextBindingAdapter.setText(this.sportNameText, bonusSportNameBonusSportName);
            app.adapters.BindingAdapters.setImageResource(this.iconImage, bonusSportIdBonusSportId0);
        }
    }
}
