/*
 * Binds three strings onto a summary layout's text views using a dirty-bit mask. Setters store a
 * value, set a bit and request a rebind. executeBindings later snapshots and clears the mask under
 * the object's lock and writes only the views whose bits are set. The constructor maps seven views
 * from the inflated root and hands six of them to the base class. setVariable routes id-based
 * assignments to the typed setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BetsSummaryBinding extends BetsSummaryBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray libraryViewsWithIds;
    static{
        libraryViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots in the array that
        // mapBindings returns: slots 4 to 6 here, after the root at 0 and the bound text views at
        // 1 to 3.
        libraryViewsWithIds.put(com.xlivebet.sport.R.id.label_bets, 4);
        libraryViewsWithIds.put(com.xlivebet.sport.R.id.guideline, 5);
        libraryViewsWithIds.put(com.xlivebet.sport.R.id.label_winnings, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true before the first pass. Bit
     * 0x1 is the primary text, 0x4 the secondary text and 0x8 the full refresh that invalidateAll
     * sets.
     */
    private long dirtyFlags = -1L;
    public BetsSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, libraryViewsWithIds));
    }
    private BetsSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] libraryBindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) libraryBindings[5]
            , (com.google.android.material.textview.MaterialTextView) libraryBindings[4]
            , (com.google.android.material.textview.MaterialTextView) libraryBindings[6]
            , (com.google.android.material.textview.MaterialTextView) libraryBindings[1]
            , (com.google.android.material.textview.MaterialTextView) libraryBindings[2]
            , (com.google.android.material.textview.MaterialTextView) libraryBindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) libraryBindings[0];
        this.rootLayout.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        this.tertiaryView.setTag(null);
        setRootTag(root);
        // Calling invalidateAll at construction makes the first executeBindings write every bound
        // view, even though no setter has run yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. The lone bit 0x8 matches both
                // tests in executeBindings (0x9 and 0xc), so every view is rewritten on the next
                // pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller that this layout declares no
        // such variable.
        if (243 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (404 == variableId) {
            setTertiaryText((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryText(java.lang.String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(java.lang.String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setTertiaryText(java.lang.String TertiaryText) {
        this.mTertiaryText = TertiaryText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A setter running at the same
            // moment either lands in this pass or sets a fresh bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String primaryText = mPrimaryText;
        java.lang.String secondaryText = mSecondaryText;

        // 0x9 is the primary bit 0x1 or the full-refresh bit 0x8. For example, after only
        // setPrimaryText the mask is 0x1: it passes this test but fails 0xc, so the secondary
        // views keep their text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.primaryView, primaryText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.secondaryView, secondaryText);
            TextViewBindingAdapter.setText(this.tertiaryView, secondaryText);
        }
    }
}
