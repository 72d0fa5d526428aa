/*
 * Fills a selectable card with a title, a count, a formatted amount and a subtitle, each in its
 * own MaterialTextView. The RadioButton and the card itself go to the superclass. setTitle,
 * setAmount, setSubtitle and setCount store into inherited fields, set bits 0x1, 0x2, 0x4 and 0x8,
 * and request a rebind. executeBindings takes and clears the flags, converts the amount and count
 * to text only when their bits are set, and writes each TextView whose mask matches.
 * invalidateAll's 0x10 is part of all four masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.util.NumberFormatter;
import app.adapters.TextBindingAdapter;
import com.xlivebet.sport.R;

public class RadioCardBinding extends AmountInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // R.id.checkBtn is found by its id and placed in slot 5. Unlike the bound views, its tag
        // is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBtn, 5);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final MaterialTextView titleView;

    @NonNull
    private final MaterialTextView countView;

    @NonNull
    private final MaterialTextView amountView;

    @NonNull
    private final MaterialTextView subtitleView;

    public RadioCardBinding(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: 0 is the card, 1 to 4 are the title, count, amount and subtitle views, and 5
        // is the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RadioCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[5]
            , (MaterialCardView) bindings[0]
            );
        this.titleView = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        this.countView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.countView.setTag(null);
        this.amountView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.amountView.setTag(null);
        this.subtitleView = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x10, so the next pass writes all four TextViews.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 357 selects the title, 73 the amount, 83 the subtitle and 72 the count; other ids return
        // false. The amount and count stay boxed, so null is accepted here.
        if (357 == variableId) {
            setTitle((String) variable);
        }
        else if (73 == variableId) {
            setAmount((Double) variable);
        }
        else if (83 == variableId) {
            setSubtitle((String) variable);
        }
        else if (72 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setAmount(Double Amount) {
        this.amount = Amount;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values are read outside the lock. A setter that runs after the snapshot sets a new bit
        // and gets its own pass.
        java.lang.String title = this.title;
        java.lang.Double amount = this.amount;
        java.lang.String subtitle = this.subtitle;
        java.lang.String countViewCountText = null;
        java.lang.Double amountUnbox = amount;
        double amountValue = 0;
        java.lang.Integer countInt = count;
        java.lang.String formattedDecimalValueIsEmptyValue = null;

        // Each mask joins one value bit with 0x10. For example, setAmount alone gives 0x2, which
        // matches only 0x12, so only the amount is formatted and written.
        long temp_dirty_all = 0x11L & dirtyFlags;
        long temp_dirty_amount = 0x12L & dirtyFlags;
        long temp_dirty_subtitle = 0x14L & dirtyFlags;
        long temp_dirty_count = 0x18L & dirtyFlags;
        if ((temp_dirty_amount & dirtyFlags) != 0) {
                    // safeUnbox turns a null amount into 0.0, so formatDecimalHash always gets a
                    // number.
                    amountValue = ViewDataBinding.safeUnbox(amountUnbox);
                    formattedDecimalValueIsEmptyValue = NumberFormatter.formatDecimalHash(amountValue);
        }
        if ((temp_dirty_count & dirtyFlags) != 0) {
                // A null count leaves the text null, so the count view gets null text; a count of
                // 5 gives "5".
                countViewCountText = countInt == null ? null : countInt.toString();
        }
        if ((temp_dirty_all & dirtyFlags) != 0) {
                TextBindingAdapter.setText(this.titleView, title);
        }
        if ((temp_dirty_count & dirtyFlags) != 0) {
                TextBindingAdapter.setText(this.countView, countViewCountText);
        }
        if ((temp_dirty_amount & dirtyFlags) != 0) {
                TextBindingAdapter.setText(this.amountView, formattedDecimalValueIsEmptyValue);
        }
        if ((temp_dirty_subtitle & dirtyFlags) != 0) {
                TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
