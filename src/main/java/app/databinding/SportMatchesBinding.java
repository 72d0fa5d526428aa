/*
 * Binds a sports screen made of a coordinator layout, an app bar, lists, a filter group and two
 * included title rows. Two string variables are pushed into those rows: the title goes to
 * firstSection and the subtitle to secondSection. Each setter ORs a dirty bit and requests a
 * rebind. executeBindings applies only the text whose mask matches and then runs both children's
 * bindings. Bit 16 stands for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public class SportMatchesBinding extends SportsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    
    static {
        // There are 15 slots. The view at slot 1 includes a title layout at slot 4, and the view
        // at slot 2 includes another at slot 3. The remaining slots 5 to 14 are located by view
        // ID.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(1, new String[]{"view_title_text"}, new int[]{4}, new int[]{com.xlivebet.sport.R.layout.view_title_text});
        includes.setIncludes(2, new String[]{"view_title_text"}, new int[]{3}, new int[]{com.xlivebet.sport.R.layout.view_title_text});
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.main_content, 5);
        viewIdMap.put(R.id.collapsing_sport_match_toolbar, 6);
        viewIdMap.put(R.id.btnLeaderBoard, 7);
        viewIdMap.put(R.id.top_leagues_recycler_view, 8);
        viewIdMap.put(R.id.peltaLix, 9);
        viewIdMap.put(R.id.text_sport_name, 10);
        viewIdMap.put(R.id.events_count, 11);
        viewIdMap.put(R.id.recycler_view, 12);
        viewIdMap.put(R.id.filter_layout, 13);
        viewIdMap.put(R.id.child_content_holder, 14);
    }


    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout headerLayout;

    public SportMatchesBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 15, includes, viewIdMap));
    }

    private SportMatchesBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Binding slots are passed in the order of the parent's constructor parameters. The two
        // include bindings come from slots 4 and 3. A localFieldCount of 2 reserves one observable
        // slot for each include.
        super(component, root, 2, (AppBarLayout) bindings[1], (MaterialButton) bindings[7], (FrameLayout) bindings[14], (CollapsingToolbarLayout) bindings[6], (TextView) bindings[11], (FilterFabGroup) bindings[13], (CoordinatorLayout) bindings[5], (RecyclerView) bindings[12], (MaterialCardView) bindings[9], (ActionRowView) bindings[4], (TextView) bindings[10], (ActionRowView) bindings[3], (RecyclerView) bindings[8]);
        appBarLayout.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        headerLayout = (LinearLayout) bindings[2];
        headerLayout.setTag(null);
        // Making the includes contained ties their rebinding and lifecycle to this binding.
        setContainedBinding(firstSection);
        setContainedBinding(secondSection);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached for slot 0. Field id 0 means the included binding as a whole changed, so bit 1 is
     * marked.
     */
    private boolean onFirstTitleChanged(ActionRowView input, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondTitleChanged(ActionRowView input, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstSection.hasPendingBindings()) {
            return true;
        }
        if (this.secondSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.firstSection.invalidateAll();
        this.secondSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFirstTitleChanged((ActionRowView) object, fieldId);
            case 1:
                return onSecondTitleChanged((ActionRowView) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setSubtitle((String) variable);
                break;
            case 360:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 4 is matched only by mask 20. A title change therefore does not touch
            // secondSection.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String strSubtitle;
        String strTitle;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        strTitle = this.mTitle;
        strSubtitle = this.mSubtitle;
        // Example: after setSubtitle("x") the flags are 8. Mask 20 fails and mask 24 matches, so
        // only secondSection receives "x".
        if ((dirtyFlags & 20) != 0) {
            firstSection.setTitle(strTitle);
        }
        if ((dirtyFlags & 24) != 0) {
            secondSection.setTitle(strSubtitle);
        }
        executeBindingsOn(this.firstSection);
        executeBindingsOn(this.secondSection);
    }
}
