/*
 * Drives a countdown made of three included time blocks, each a NameTextBinding, from three string
 * variables held in MivoLiaBaseBinding. A setter, or setVariable with id 89, 200 or 145, stores
 * its string, sets its own dirty bit and requests a rebind. executeBindings pushes only the
 * changed subtitles to the child bindings. On a full rebind it also sets each child's label and
 * colour, then runs the children's passes itself. invalidateAll and hasPendingBindings both reach
 * into the children, so parent and children are refreshed and checked as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

/**
 * Binding for a race countdown with three included time blocks: day, hours and minutes.
 */
public class LayoutMivoLiaCountDownBindingImpl extends MivoLiaBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: root 0, container 1, and the three includes 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside slot 1; the same layout is used three times at slots 2, 3 and 4.
        sIncludes.setIncludes(1, new String[]{"layout_bet_race_time", "layout_bet_race_time", "layout_bet_race_time"},
            new int[]{2, 3, 4},
            new int[]{R.layout.layout_bet_race_time,
                R.layout.layout_bet_race_time,
                R.layout.layout_bet_race_time});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout raceContainer;
    @NonNull
    private final NameTextBinding dayView;
    @NonNull
    private final NameTextBinding hoursView;
    @NonNull
    private final NameTextBinding minView;

    // 0x1: raceDay, 0x2: raceHours, 0x4: raceMin, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public LayoutMivoLiaCountDownBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the array that the includes table fills at slots 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMivoLiaCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container at slot 1 goes to the base class, which exposes it as raceRoot.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            );
        this.raceContainer = (LinearLayout) bindings[0];
        this.raceContainer.setTag(null);
        // mapBindings delivers included layouts as binding objects, not views, so slots 2 to 4 are
        // cast to NameTextBinding.
        this.dayView = (NameTextBinding) bindings[2];
        // Registering the child bindings lets lifecycle and rebinds reach them.
        setContainedBinding(this.dayView);
        this.hoursView = (NameTextBinding) bindings[3];
        setContainedBinding(this.hoursView);
        this.minView = (NameTextBinding) bindings[4];
        setContainedBinding(this.minView);
        this.raceRoot.setTag(null);
        setRootTag(root);
        // This call also invalidates the three children, so the first pass sets their labels,
        // colours and subtitles.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // A parent with clean flags is still pending if any child has work.
        if (dayView.hasPendingBindings()) {
            return true;
        }
        if (hoursView.hasPendingBindings()) {
            return true;
        }
        if (minView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full rebind is bit 0x8, and each child is invalidated too so all four bind again.
            mDirtyFlags = 8;
        }
        dayView.invalidateAll();
        hoursView.invalidateAll();
        minView.invalidateAll();
        // The children are invalidated before the parent requests its rebind. The parent's own
        // pass then runs them through executeBindingsOn.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 89 is day, 200 is hours and 145 is minutes; each matches its setter's
            // notifyPropertyChanged.
            case 89 :
                // A non-String value fails the cast with a ClassCastException. null is accepted
                // and stored.
                setDays((String) variable);
                return true;
            case 200 :
                setHours((String) variable);
                return true;
            case 145 :
                setMinutes((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setDays(@Nullable String raceDay) {
        this.raceDay = raceDay;
        // Each setter owns a distinct bit, so several changes made before one pass merge into a
        // single rebind that updates all of them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setMinutes(@Nullable String raceMin) {
        this.raceMin = raceMin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setHours(@Nullable String raceHours) {
        this.raceHours = raceHours;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every check in this pass uses the same values even if a
        // setter runs meanwhile.
        java.lang.String raceDay = this.raceDay;
        java.lang.String raceHours = this.raceHours;
        java.lang.String raceMin = this.raceMin;
        java.lang.String hoursViewRaceMin = null;
        java.lang.String dayViewRaceDay = null;
        // Each local holds a value only when its mask matches, and is passed on only under that
        // same mask. An unchanged subtitle is therefore never overwritten with null.
        java.lang.String minViewRaceHours = null;

        // Mask 0x9 is raceDay (0x1) plus full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            dayViewRaceDay = raceDay;
        }
        // Mask 0xc is raceMin (0x4) plus full; the value goes to minView.
        if ((dirtyFlags & 0xcL) != 0) {
            hoursViewRaceMin = raceMin;
        }
        // Mask 0xa is raceHours (0x2) plus full; the value goes to hoursView.
        if ((dirtyFlags & 0xaL) != 0) {
            minViewRaceHours = raceHours;
        }

        // Labels and colour are constant, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // setPosition receives the resolved colour int for colorControlNormal, and the same
            // colour goes to all three blocks.
            this.dayView.setPosition(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorControlNormal));
            this.dayView.setName(getRoot().getResources().getString(R.string.bet_race_day));
            this.hoursView.setPosition(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorControlNormal));
            this.hoursView.setName(getRoot().getResources().getString(R.string.bet_race_hours));
            this.minView.setPosition(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorControlNormal));
            this.minView.setName(getRoot().getResources().getString(R.string.bet_race_min));
        }
        // Worked example: after setDays alone the flags are 0x1, so only the 0x9 tests pass and
        // only dayView gets a new subtitle. After invalidateAll the flags are 0x8, so every test
        // passes.
        if ((dirtyFlags & 0x9L) != 0) {
            this.dayView.setSubtitle(dayViewRaceDay);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.minView.setSubtitle(hoursViewRaceMin);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.hoursView.setSubtitle(minViewRaceHours);
        }
        // Children are bound at once so their new subtitles show in this same pass.
        executeBindingsOn(dayView);
        executeBindingsOn(hoursView);
        executeBindingsOn(minView);
    }
}
