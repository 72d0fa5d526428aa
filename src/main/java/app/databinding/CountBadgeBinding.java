/*
 * Binds a count and a title onto a small badge layout of two text views. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then reads and clears the bits
 * under the object lock and writes only the views whose inputs changed. Bit 0b1 tracks the count,
 * 0b10 the title and 0b100 a full refresh; both view updates also run on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;

public class CountBadgeBinding extends BaseCountBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout container;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CountBadgeBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills three slots: the root and the two text views. No included layouts or
        // id-only views are needed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CountBadgeBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
            , (TextView) os[1]
            , (TextView) os[2]
        );
        this.container = (FrameLayout) os[0];
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        titleText.setTag(null);
        countText.setTag(null);
        setRootTag(view);
        // Schedules the first bind, so both text views are filled before the badge is shown.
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
            // Assigns rather than ORs. The full-refresh bit alone is enough, because both update
            // masks in executeBindings include it.
            mDirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 20 and 357 are handled; any other id returns false. A null passed for id 20
        // throws a NullPointerException when it is unboxed to int.
        if (20 == variableId) {
            setCount((Integer) variable);
        } else if (357 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(int Count) {
        this.count = Count;
        synchronized (this) {
            // Marks only the count bit, so the next pass leaves the title view untouched.
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0b10;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs during binding leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int count = this.count;
        String stringValueOfCount;
        boolean hasCount = false;
        int countVisibility;
        String title = null;
        title = this.title;

        long dirtyFlagsResult = dirtyFlags & 0b101;
        if (dirtyFlagsResult != 0) {
            // Example: count 3 gives the text "3" and a visible view. Count 0 gives "0", and count
            // -2 gives "-2", but in both cases the view is gone.
            stringValueOfCount = Integer.toString(count);
            hasCount = count > 0;

            if ((dirtyFlags & 0b101) != 0) {
                if (hasCount) {
                    dirtyFlags |= 0b10000;
                } else {
                    dirtyFlags |= 0b1000;
                }
            }
            // the count is hidden unless it is positive
            countVisibility = hasCount ? View.VISIBLE : View.GONE;
        } else {
            stringValueOfCount = null;
            countVisibility = 0 ;
        }

        long dirtyFlagsResult1 = dirtyFlags & 0b110;
        // Runs for a title change or a full refresh (mask 0b110); a null title is passed to the
        // adapter as it is.
        if (dirtyFlagsResult1 != 0) {
            TextBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0b101) != 0) {
            // Text and visibility are applied together, so the count view never shows stale text
            // after a change.
            TextBindingAdapter.setText(this.countText, stringValueOfCount);

            this.countText.setVisibility(countVisibility);
        }
    }
}
