/*
 * Binds a count and an enabled flag to one TextView. The count is shown as decimal text, and the
 * flag picks one of two color resources for the text color. Each setter stores its value, ORs its
 * bit into dirtyFlags under the object lock, notifies the property change and requests a rebind.
 * executeBindings later takes a copy of the flags, clears them, and updates only the view
 * properties whose bits are set. Bit 0x1 is the count, 0x2 the enabled flag and 0x4 full
 * invalidation; both masks include 0x4, so the first pass sets both text and color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;

public class ColoredTextBinding extends TextViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports work even before the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public ColoredTextBinding(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root for 1 bound view. With no includes and no id map, bindings[0]
        // is the TextView that goes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ColoredTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view once the view is mapped.
        this.textView.setTag(null);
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
            // Replaces the flags rather than ORing them in. 0x4 is covered by both the count mask
            // 0x5 and the color mask 0x6, so the next executeBindings rewrites both.
            this.dirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller this binding does not own that variable.
        // A null Integer or Boolean here throws NullPointerException when unboxed into the
        // primitive setter.
        if (276 == variableId) {
            setCount((Integer) variable);
        }
        else if (161 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setCount(int count) {
        // The count is kept in the inherited field number, which executeBindings reads back.
        this.number = count;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during the view
        // updates then marks a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int numberCount = number;
        java.lang.String textViewCountText = null;
        boolean enabledBoolean = enabled;
        int enabledTextViewGetColorTextViewDetailsMainAccentColorTextViewHeaderTeamNameColorEnabled = 0;
        int numberCount1 = numberCount;

        long temp_dirty_count = 0x5L & dirtyFlags;
        long temp_dirty_all_enabled = 0x6L & dirtyFlags;
        if ((dirtyFlags & 0x5L) != 0) {
                    // For example, a count of 12 becomes the text "12".
                    textViewCountText = String.format("%d", numberCount1);
        }
        if ((temp_dirty_all_enabled & dirtyFlags) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(enabledBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // true picks details_main_accent_color and false picks header_team_name_color.
                // getColorFromResource resolves the color through the TextView.
                if(enabledBoolean) {
                        enabledTextViewGetColorTextViewDetailsMainAccentColorTextViewHeaderTeamNameColorEnabled = ViewDataBinding.getColorFromResource(textView,
                        R.color.details_main_accent_color);
                }
                else {
                        enabledTextViewGetColorTextViewDetailsMainAccentColorTextViewHeaderTeamNameColorEnabled = ViewDataBinding.getColorFromResource(textView,
                        R.color.header_team_name_color);
                }
        }
        if ((temp_dirty_count & dirtyFlags) != 0) {
                TextBindingAdapter.setText(this.textView, textViewCountText);
        }
        if ((temp_dirty_all_enabled & dirtyFlags) != 0) {
                BindingAdapters.setTextColor(this.textView, enabledTextViewGetColorTextViewDetailsMainAccentColorTextViewHeaderTeamNameColorEnabled, false);
        }
    }
}
