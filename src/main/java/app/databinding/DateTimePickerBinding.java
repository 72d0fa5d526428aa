/*
 * Binds the date-time picker layout, which has no bound variables. The constructor finds nine
 * views by id plus the root, passes them to the base class and clears the root's tag. Because
 * there is nothing to bind, executeBindings only clears the dirty flags, and no view is written by
 * this class after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class DateTimePickerBinding extends BaseDateTimePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // which is why this table starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xlivebet.sport.R.id.headerView, 1);
        sViewsWithIds.put(com.xlivebet.sport.R.id.txtYear, 2);
        sViewsWithIds.put(com.xlivebet.sport.R.id.txtSelectedPeriod, 3);
        sViewsWithIds.put(com.xlivebet.sport.R.id.content, 4);
        sViewsWithIds.put(com.xlivebet.sport.R.id.btnMonthPrev, 5);
        sViewsWithIds.put(com.xlivebet.sport.R.id.btnMonthNext, 6);
        sViewsWithIds.put(com.xlivebet.sport.R.id.txtTime, 7);
        sViewsWithIds.put(com.xlivebet.sport.R.id.txtCancel, 8);
        sViewsWithIds.put(com.xlivebet.sport.R.id.txtSave, 9);
    }

    public DateTimePickerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DateTimePickerBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The base constructor takes the views in this order: next-month button, previous-month
        // button, pager, header, root, cancel, save, selected period, time, year. The slot indexes
        // here must match the id table above.
        super(bindingComponent, view, 0
            , (ImageView) os[6]
            , (ImageView) os[5]
            , (ViewPager) os[4]
            , (LinearLayout) os[1]
            , (LinearLayout) os[0]
            , (TextView) os[8]
            , (TextView) os[9]
            , (TextView) os[3]
            , (TextView) os[7]
            , (TextView) os[2]
        );
        // Only the root carries a tag to clear; the other views were found by id.
        rootLayout.setTag(null);
        setRootTag(view);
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
            // A single bit is enough, since there are no variables to track separately.
            mDirtyFlags = 0b1;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this does, and it makes hasPendingBindings false after the
        // first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
