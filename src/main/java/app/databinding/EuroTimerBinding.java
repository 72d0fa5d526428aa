/*
 * Drives a four-part countdown card by pushing a day value and hours, minutes and seconds texts
 * into four included copies of layout_home_euro_time, each with its own CountdownUnitBinding. Each
 * setter stores into an inherited field, sets one dirty bit (0x1, 0x2, 0x4 or 0x8) and requests a
 * rebind. executeBindings copies each changed value into the matching child and then runs every
 * child's bindings at once. invalidateAll sets 0x10 and invalidates the children. That bit also
 * writes the fixed unit names and separator flags, and it is part of every value mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public class EuroTimerBinding extends LinearLayoutCompatBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Six bound slots. The include table sits on slot 1, the LinearLayoutCompat, and places
        // the four unit layouts at slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"layout_home_euro_time", "layout_home_euro_time", "layout_home_euro_time", "layout_home_euro_time"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.layout_home_euro_time, R.layout.layout_home_euro_time, R.layout.layout_home_euro_time, R.layout.layout_home_euro_time});
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1;

    @NonNull
    private final CardView cardView;

    private final CountdownUnitBinding dayView;

    private final CountdownUnitBinding hoursView;

    private final CountdownUnitBinding minutesView;

    private final CountdownUnitBinding secondsView;

    public EuroTimerBinding(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Slot 0 is the root CardView, slot 1 the LinearLayoutCompat passed to the superclass, and
        // slots 2 to 5 the day, hours, minutes and seconds child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EuroTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.dayView = (CountdownUnitBinding) bindings[2];
        // Makes this binding the container of the child, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.dayView);
        this.hoursView = (CountdownUnitBinding) bindings[3];
        setContainedBinding(this.hoursView);
        this.minutesView = (CountdownUnitBinding) bindings[4];
        setContainedBinding(this.minutesView);
        this.secondsView = (CountdownUnitBinding) bindings[5];
        setContainedBinding(this.secondsView);
        this.linearLayout.setTag(null);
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
        // Pending work in any child counts as pending here, because the children are bound from
        // this class's executeBindings.
        if (dayView.hasPendingBindings()) {
            return true;
        }
        if (hoursView.hasPendingBindings()) {
            return true;
        }
        if (minutesView.hasPendingBindings()) {
            return true;
        }
        if (secondsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x10 marks a full rebind, including the static labels
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own flags are set and the executeBindingsOn
        // calls rebind them fully.
        dayView.invalidateAll();
        hoursView.invalidateAll();
        minutesView.invalidateAll();
        secondsView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 89 maps to the day value, 200 to hours, 280 to minutes and 145 to seconds; any other id
        // returns false. Each value is cast to String, so a value of another type throws
        // ClassCastException.
        if (89 == variableId) {
            setDayName((String) variable);
        }
        else if (200 == variableId) {
            setHoursText((String) variable);
        }
        else if (280 == variableId) {
            setMinutesText((String) variable);
        }
        else if (145 == variableId) {
            setSecondsText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1. The value stored in titleText is what executeBindings passes to the day view.
     */
    public void setDayName(String DayName) {
        this.titleText = DayName;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8; the value stored in subtitleText is what executeBindings passes to the seconds
     * view.
     */
    public void setSecondsText(String SecondsText) {
        this.subtitleText = SecondsText;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2; the value stored in labelText is what executeBindings passes to the hours
     * view.
     */
    public void setHoursText(String HoursText) {
        this.labelText = HoursText;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4; the value stored in valueText is what executeBindings passes to the minutes
     * view.
     */
    public void setMinutesText(String MinutesText) {
        this.valueText = MinutesText;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the values are read afterwards
        // without it. A setter that runs during this pass sets a new bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dayNameTitleText = titleText;
        java.lang.String hoursTextLabelText = labelText;
        java.lang.String minutesTextValueText = valueText;
        java.lang.String secondsTextSubtitleText = subtitleText;

        // Each mask pairs one value bit with 0x10; for example, hours uses 0x12. After
        // invalidateAll (0x10) all four values are written, while a lone setHoursText (0x2)
        // touches only the hours view.
        long temp_dirty_all = 0x11L & dirtyFlags;
        long temp_dirty_label_value = 0x12L & dirtyFlags;
        long temp_dirty_subtitle_value = 0x14L & dirtyFlags;
        long temp_dirty_subtitle_title = 0x18L & dirtyFlags;
        // Runs only on full invalidation. The unit names come from string resources, and only the
        // seconds unit hides its separator.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dayView.setName(getRoot().getResources().getString(R.string.euro_2020_day));
            this.dayView.setShowSeparator(true);
            this.hoursView.setName(getRoot().getResources().getString(R.string.euro_2020_hours));
            this.hoursView.setShowSeparator(true);
            this.minutesView.setName(getRoot().getResources().getString(R.string.euro_2020_min));
            this.minutesView.setShowSeparator(true);
            this.secondsView.setName(getRoot().getResources().getString(R.string.euro_2020_sec));
            this.secondsView.setShowSeparator(false);
        }
        if ((temp_dirty_all & dirtyFlags) != 0) {
                this.dayView.setValue(dayNameTitleText);
        }
        if ((temp_dirty_subtitle_title & dirtyFlags) != 0) {
                this.secondsView.setValue(secondsTextSubtitleText);
        }
        if ((temp_dirty_label_value & dirtyFlags) != 0) {
                this.hoursView.setValue(hoursTextLabelText);
        }
        if ((temp_dirty_subtitle_value & dirtyFlags) != 0) {
                this.minutesView.setValue(minutesTextValueText);
        }
        // Binds the children within this pass, so the values set above reach their views now
        // rather than in a later scheduled pass.
        ViewDataBinding.executeBindingsOn(this.dayView);
        ViewDataBinding.executeBindingsOn(this.hoursView);
        ViewDataBinding.executeBindingsOn(this.minutesView);
        ViewDataBinding.executeBindingsOn(this.secondsView);
    }
}
