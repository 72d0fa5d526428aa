/*
 * Binds a LiveCalendarItem to a match card. The two team names go to included team-row bindings
 * and the start time to the time text. The TV channel list goes to a status text and icon that are
 * shown only when the list is non-empty. setItem and invalidateAll mark bits and request a rebind,
 * and executeBindings clears them under the lock and then runs both team bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;

/**
 * The binding DataBinderMapperImpl makes for layout/item_calendar_0, on top of CalendarItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and the two team rows are
 * <include>s inside the card's container (binding_3).
 */
public class ItemCalendarBindingImpl extends CalendarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both team rows are included inside the container view at index 3, not the root, and take
        // binding slots 4 and 5.
        sIncludes.setIncludes(3, new String[]{"view_match_team_name", "view_match_team_name"},
                new int[]{4, 5},
                new int[]{com.xlivebet.sport.R.layout.view_match_team_name, com.xlivebet.sport.R.layout.view_match_team_name});
    }

    // One bit per variable in setter order (item), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemCalendarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (JalvedorRowView) bindings[4]
                , (JalvedorRowView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
        );
        // Clears the binding_k tags that mapBindings used to locate these views.
        this.card.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        this.timeLayout.setTag(null);
        this.timeText.setTag(null);
        this.statusImage.setTag(null);
        this.statusText.setTag(null);
        setContainedBinding(this.firstTeam);
        setContainedBinding(this.secondTeam);
        setRootTag(root);
        // Schedules the first bind so the card is filled even before setItem.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstTeam.hasPendingBindings()) {
            return true;
        }
        if (secondTeam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind also resets both team rows, and the 0x3 mask in executeBindings covers
            // this bit.
            mDirtyFlags = 0x2L;
        }
        firstTeam.invalidateAll();
        secondTeam.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 183 is accepted. Other ids return false, and a value of another type fails the
        // cast.
        if (183 == variableId) {
            setItem((LiveCalendarItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(LiveCalendarItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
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
        // Read once into a local so every value below comes from the same item even if setItem
        // runs meanwhile.
        LiveCalendarItem item = this.item;
        // Runs when the item changed (0x1) or on a full rebind (0x2). A null item sends null text
        // to every view and hides the TV row.
        if ((dirtyFlags & 0x3L) != 0) {
            String home = item != null ? item.getHomeTeamName() : null;
            String away = item != null ? item.getAwayTeamName() : null;
            // A start date of 0 is treated as unset: the time text is cleared instead of
            // formatting that value.
            String start = item != null && item.getStartDate() != 0 ? app.util.DateFormatter.formatTimeOffset(item.getStartDate()) : null;
            java.util.List<String> tv = item != null ? item.getTvName() : null;
            // A null or empty channel list both count as not on TV.
            boolean onTv = tv != null && !tv.isEmpty();
            firstTeam.setTeamName(home);
            secondTeam.setTeamName(away);
            TextViewBindingAdapter.setText(this.timeText, start);
            // Channels are joined with a comma and a space, so ["A", "B"] becomes "A, B". With no
            // channels the icon and text are set to GONE and take no space.
            TextViewBindingAdapter.setText(this.statusText, onTv ? android.text.TextUtils.join(", ", tv) : null);
            this.statusImage.setVisibility(onTv ? View.VISIBLE : View.GONE);
            this.statusText.setVisibility(onTv ? View.VISIBLE : View.GONE);
        }
        // Runs after the team names are set, so the rows show them in this pass.
        executeBindingsOn(firstTeam);
        executeBindingsOn(secondTeam);
    }
}
