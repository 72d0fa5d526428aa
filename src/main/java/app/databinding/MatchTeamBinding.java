/*
 * Binds a team row. An included team-name layout receives the team name and code, while a TextView
 * gets the team image string as its text and is shown only for a positive position. Each setter
 * stores its value, sets a dirty bit, notifies its property id and requests a rebind.
 * executeBindings takes the bits under the lock, pushes only the values whose masks hit and then
 * flushes the included binding. The bits are 0x1 for the included view changing, 0x2 for code, 0x4
 * for name, 0x8 for image, 0x10 for position and 0x20 for full invalidation.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;

public class MatchTeamBinding extends BaseMatchBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // The include is attached under root index 0 and places view_match_team_name in bindings
        // slot 2. The 3 matches the array size passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
                , new String[]{"view_match_team_name"}
                , new int[]{2}
                , new int[]{R.layout.view_match_team_name});
        viewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private long dirtyFlags = -1L;

    public MatchTeamBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MatchTeamBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves local field 0, which onFieldChange routes to onTeamNameChanged for the
        // included team-name view.
        super(bindingComponent, root, 1
                , (JalvedorRowView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers the included binding as a child so that its rebinding follows this binding's.
        setContainedBinding(this.teamNameView);
        this.teamImageView.setTag(null);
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
        // Pending work in the included binding also counts, because executeBindings flushes it
        // through executeBindingsOn.
        if (teamNameView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask in executeBindings, so setting it alone makes the next
            // pass push all values.
            dirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well so that it redraws on its own in the same
        // frame.
        teamNameView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTeamNameChanged((JalvedorRowView) object, fieldId);
        }
        return false;
    }

    private boolean onTeamNameChanged(JalvedorRowView TeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and an unknown id returns false. A null
        // passed for id 263 throws when it is unboxed to int.
        if (348 == variableId) {
            setTeamCode((String) variable);
        } else if (135 == variableId) {
            setTeamName((String) variable);
        } else if (264 == variableId) {
            setTeamImage((String) variable);
        } else if (263 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeamName(String TeamName) {
        this.teamName = TeamName;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setTeamImage(String TeamImage) {
        this.teamImage = TeamImage;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public void setTeamCode(String TeamCode) {
        this.teamCode = TeamCode;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String teamCode = this.teamCode;
        String teamName = this.teamName;
        String teamImage = this.teamImage;
        int position = this.position;
        boolean positionGreaterThan0PositionIsEmptyPosition = false;
        // The position bit 0x10 plus the invalidation bit 0x20 give the mask 0x30. For example,
        // position 3 shows the image view, while 0 or -1 hides it. When the mask misses, the false
        // value is never applied.
        if ((dirtyFlags & 0x30L) != 0 && position > 0) {
            positionGreaterThan0PositionIsEmptyPosition = true;
        }
        // Each mask is the invalidation bit plus one setter's bit, for example 0x24 for name, so
        // an unchanged value is not pushed again.
        if ((dirtyFlags & 0x24L) != 0) {

            teamNameView.setTeamName(teamName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            teamNameView.setTeamCode(teamCode);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextBindingAdapter.setText(this.teamImageView, teamImage);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setVisible(this.teamImageView, positionGreaterThan0PositionIsEmptyPosition);
        }
        // Runs after the setters above so the included layout applies the name and code it was
        // just given within this same pass.
        executeBindingsOn(teamNameView);
    }
}
