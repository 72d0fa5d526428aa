/*
 * Concrete binding for a countdown card, made of a CardView root, a container and four included
 * CountdownUnitBinding units for days, hours, minutes and seconds. Each of the four string setters
 * stores a value, sets one dirty bit and requests a rebind. executeBindings then pushes only the
 * changed values into the units and finally runs each unit's own bindings. A full invalidation
 * also binds every unit's label, tint and active state and invalidates the units themselves; the
 * constructor performs one, so the first pass binds everything. hasPendingBindings counts the
 * units' pending work as well as this binding's own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class WorldCupCountdownBinding extends CountdownBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are six binding slots in all; setIncludes places the four time layouts inside slot
        // 1, the container, and they land in slots 2 to 5 in the order days, hours, minutes,
        // seconds.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"layout_home_world_cup_time", "layout_home_world_cup_time", "layout_home_world_cup_time", "layout_home_world_cup_time"},
                new int[]{2, 3, 4, 5}, new int[]{com.xlivebet.sport.R.layout.layout_home_world_cup_time,
                        com.xlivebet.sport.R.layout.layout_home_world_cup_time, com.xlivebet.sport.R.layout.layout_home_world_cup_time,
                        com.xlivebet.sport.R.layout.layout_home_world_cup_time});
        VIEW_IDS = null;
    }

    @NonNull
    private final CardView cardView;
    /**
     * Included bindings for the four units, taken from slots 2 to 5; they are private, so outside
     * code changes their values only through the setters.
     */
    private final CountdownUnitBinding dayView;
    private final CountdownUnitBinding hoursView;
    private final CountdownUnitBinding minutesView;
    private final CountdownUnitBinding secondsView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to the
     * full-invalidation bit, 16 (0x10).
     */
    private long dirtyFlags = -1;

    public WorldCupCountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private WorldCupCountdownBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
        );
        // Slot 0 is the root card; clearing its tag removes the marker that mapBindings used.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.dayView = (CountdownUnitBinding) bindings[2];
        // Links each included binding to this one as its container.
        setContainedBinding(this.dayView);
        this.hoursView = (CountdownUnitBinding) bindings[3];
        setContainedBinding(this.hoursView);
        this.minutesView = (CountdownUnitBinding) bindings[4];
        setContainedBinding(this.minutesView);
        this.secondsView = (CountdownUnitBinding) bindings[5];
        setContainedBinding(this.secondsView);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
        synchronized (this) {
            // 16 is bit 0x10, the only bit that makes executeBindings rebind the units' labels,
            // tints and active states.
            dirtyFlags = 16;
        }
        // The units get their own full invalidation so their internal views rebind as well.
        dayView.invalidateAll();
        hoursView.invalidateAll();
        minutesView.invalidateAll();
        secondsView.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not listed here return false, which tells the caller this binding has no such
        // variable.
        if (200 == variableId) {
            setMinutes((String) variable);
        }
        else if (280 == variableId) {
            setSeconds((String) variable);
        }
        else if (89 == variableId) {
            setDays((String) variable);
        }
        else if (145 == variableId) {
            setHours((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDays(String DayValue) {
        this.dayValue = DayValue;
        synchronized (this) {
            // 0x4 is the day bit, and executeBindings() checks it through the 0x14 mask.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setHours(String HourValue) {
        this.hourValue = HourValue;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Minutes use bit 0x1, seconds 0x2, days 0x4 and hours 0x8, so the bits do not follow the unit
     * order, and the masks in executeBindings must match these setters.
     */
    @Override
    public void setMinutes(String MinuteValue) {
        this.minuteValue = MinuteValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setSeconds(String SecondValue) {
        this.secondValue = SecondValue;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock, so a setter that runs during binding
        // sets a new bit that the next pass picks up.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String MinuteValue = this.minuteValue;
        String secondValue = this.secondValue;
        String dayValue = this.dayValue;
        String hourValue = this.hourValue;
        // 0x10 is set only by a full invalidation: bind the static labels and colors
        if ((dirtyFlags & 0x10L) != 0) {
            this.dayView.setTint(ViewDataBinding.getColorFromResource(getRoot(), com.xlivebet.sport.R.color.colorControlNormal));
            this.dayView.setName(getRoot().getResources().getString(com.xlivebet.sport.R.string.euro_2020_day));
            this.dayView.setActive(true);
            this.hoursView.setTint(ViewDataBinding.getColorFromResource(getRoot(), com.xlivebet.sport.R.color.colorControlNormal));
            this.hoursView.setName(getRoot().getResources().getString(com.xlivebet.sport.R.string.euro_2020_hours));
            this.hoursView.setActive(true);
            this.minutesView.setTint(ViewDataBinding.getColorFromResource(getRoot(), com.xlivebet.sport.R.color.colorControlNormal));
            this.minutesView.setName(getRoot().getResources().getString(com.xlivebet.sport.R.string.euro_2020_min));
            this.minutesView.setActive(true);
            this.secondsView.setTint(ViewDataBinding.getColorFromResource(getRoot(), com.xlivebet.sport.R.color.colorSecondary));
            this.secondsView.setName(getRoot().getResources().getString(com.xlivebet.sport.R.string.euro_2020_sec));
            this.secondsView.setActive(false);
        }
        // Each value mask is its setter's bit plus 0x10. For example, after setSeconds alone the
        // flags are 0x2 and only 0x12 matches, so just the seconds value is pushed, while a full
        // invalidation (0x10) matches all four.
        if ((dirtyFlags & 0x14L) != 0) {
            this.dayView.setValue(dayValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.hoursView.setValue(hourValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.minutesView.setValue(MinuteValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.secondsView.setValue(secondValue);
        }
        // Runs the units' pending bindings now, after their values and labels were set above, so
        // the whole card is updated in a single pass.
        ViewDataBinding.executeBindingsOn(this.dayView);
        ViewDataBinding.executeBindingsOn(this.hoursView);
        ViewDataBinding.executeBindingsOn(this.minutesView);
        ViewDataBinding.executeBindingsOn(this.secondsView);
    }
}
