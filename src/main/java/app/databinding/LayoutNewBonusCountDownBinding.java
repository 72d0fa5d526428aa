/*
 * Shows a bonus countdown as four text views for days, hours, minutes and seconds, whose strings
 * live in NewBonusCountdownBinding. Each setter, also reached through setVariable ids 480 to 483,
 * stores its string, sets one dirty bit and requests a rebind. executeBindings copies and clears
 * the flags under the lock. It then writes each text whose own bit or the full-rebind bit 0x10 is
 * set, so a full pass writes all four.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_new_bonus_count_down_0, on top of NewBonusCountdownBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutNewBonusCountDownBinding extends NewBonusCountdownBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (days, hours, minutes, seconds), and 0x10L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutNewBonusCountDownBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two plain views at 1 and 2, and the four texts at 3 to 6, in the
        // super constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutNewBonusCountDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.countdownContainer.setTag(null);
        this.timerBinding.setTag(null);
        this.daysText.setTag(null);
        this.hoursText.setTag(null);
        this.minutesText.setTag(null);
        this.secondsText.setTag(null);
        setRootTag(root);
        // The first invalidate sets 0x10, so the first pass writes all four texts, including any
        // that are still null.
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
            // Replacing the flags rather than or-ing them is enough here, since 0x10 alone matches
            // every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 480 to 483 match the ids each setter passes to notifyPropertyChanged. Any other id
        // leaves variableSet false.
        boolean variableSet = true;
        if (480 == variableId) {
            setDays((String) variable);
        }
        else if (481 == variableId) {
            setHours((String) variable);
        }
        else if (482 == variableId) {
            setMinutes((String) variable);
        }
        else if (483 == variableId) {
            setSeconds((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDays(String days) {
        // The value is stored before the bit is set, so a pass that sees the bit also sees the
        // value.
        this.days = days;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(480);
        super.requestRebind();
    }

    @Override
    public void setHours(String hours) {
        this.hours = hours;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }

    @Override
    public void setMinutes(String minutes) {
        this.minutes = minutes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(482);
        super.requestRebind();
    }

    @Override
    public void setSeconds(String seconds) {
        this.seconds = seconds;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(483);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: setHours then setSeconds before one pass leave the flags at 0x2 | 0x8 =
        // 0xa. 0xa & 0x12 and 0xa & 0x18 are non-zero, while 0xa & 0x11 and 0xa & 0x14 are zero,
        // so only the hours and seconds texts are written.
        if ((dirtyFlags & 0x11L) != 0) {
            // The fields are read outside the lock. A setter racing with this pass sets its bit
            // again, so its value is written on the next pass.
            TextViewBindingAdapter.setText(this.daysText, this.days);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.hoursText, this.hours);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.minutesText, this.minutes);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.secondsText, this.seconds);
        }
    }
}
