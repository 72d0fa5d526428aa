/*
 * Shows six values in their own included text_result rows, each wrapped by a SingleTextBinding:
 * home, away, draw and minor scores, a position and a label. Setters store the value, set one
 * dirty bit and request a rebind. executeBindings converts dirty integers with String.valueOf,
 * pushes the text into the matching row, then runs every row's pending bindings at once.
 * invalidateAll and hasPendingBindings both cascade to the six rows, so the parent counts as
 * pending while any row is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public class TextResultBinding extends TextResultBindingBase {

    /**
     * Seven binding slots: index 0 is the root LinearLayout and indexes 1 to 6 are the included
     * rows.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bits: 0x1 observed field, 0x2 home, 0x4 away, 0x8 draw, 0x10 minor, 0x20 position, 0x40
     * label, 0x80 full invalidation.
     */
    private long dirtyFlags = -1;
    static {
        // All six includes sit under view 0 and reuse the same text_result layout, so the rows
        // differ only by index.
        includes.setIncludes(0, new String[]{"text_result", "text_result", "text_result", "text_result", "text_result", "text_result"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.text_result, R.layout.text_result, R.layout.text_result, R.layout.text_result, R.layout.text_result, R.layout.text_result});
    }

    public TextResultBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private TextResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, handled as id 0 in onFieldChange. The
        // superclass receives the rows in its own parameter order, not index order, and the root
        // container at index 0 arrives as the sixth argument.
        super(bindingComponent, root, 1
                , (SingleTextBinding) bindings[3]
                , (SingleTextBinding) bindings[1]
                , (SingleTextBinding) bindings[5]
                , (SingleTextBinding) bindings[4]
                , (SingleTextBinding) bindings[6]
                , (LinearLayout) bindings[0]
                , (SingleTextBinding) bindings[2]
        );
        // Registering each row as contained routes that row's rebind requests through this parent.
        setContainedBinding(this.positionView);
        setContainedBinding(this.drawScoreView);
        setContainedBinding(this.labelView);
        setContainedBinding(this.homeScoreView);
        setContainedBinding(this.awayScoreView);
        this.containerLayout.setTag(null);
        setContainedBinding(this.minorScoreView);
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
        // Checked only after the own flags are found clean; the first row with pending work
        // answers true.
        if (drawScoreView.hasPendingBindings()) {
            return true;
        }
        if (minorScoreView.hasPendingBindings()) {
            return true;
        }
        if (positionView.hasPendingBindings()) {
            return true;
        }
        if (homeScoreView.hasPendingBindings()) {
            return true;
        }
        if (labelView.hasPendingBindings()) {
            return true;
        }
        if (awayScoreView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 belongs to every mask in executeBindings, so the next pass rewrites all six
            // rows.
            dirtyFlags = 0x80L;
        }
        // Children are invalidated before this binding requests its rebind, so the cascading pass
        // finds them all dirty.
        drawScoreView.invalidateAll();
        minorScoreView.invalidateAll();
        positionView.invalidateAll();
        homeScoreView.invalidateAll();
        labelView.invalidateAll();
        awayScoreView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeValue((SingleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeValue(SingleTextBinding Value, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1. Returning true tells
        // ViewDataBinding to request a rebind.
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
        if (176 == variableId) {
            setHomeScore((int) variable);
        } else if (251 == variableId) {
            setAwayScore((int) variable);
        } else if (247 == variableId) {
            setDrawScore((int) variable);
        } else if (407 == variableId) {
            setMinorScore((int) variable);
        } else if (99 == variableId) {
            setPosition((int) variable);
        } else if (127 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            // Position's bit 0x20 pairs with 0x80 in mask 0xa0 below.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setHomeScore(int HomeScore) {
        this.homeScore = HomeScore;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setDrawScore(int DrawScore) {
        this.drawScore = DrawScore;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setAwayScore(int AwayScore) {
        this.awayScore = AwayScore;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public void setMinorScore(int MinorScore) {
        this.minorScore = MinorScore;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear happen under the lock; setters called during the pass set new
            // bits for the next pass.
            this.dirtyFlags = 0;
        }
        // Values are read after the snapshot, so a value written mid-pass is shown now and shown
        // again by the pass its bit triggers.
        int HomeScore = this.homeScore;
        int AwayScore = this.awayScore;
        int drawScore = this.drawScore;
        int minorScore = this.minorScore;
        int position = this.position;
        String label = this.label;

        String homeScoreString = null;
        String awayScoreString = null;
        String drawScoreString = null;
        String minorScoreString = null;
        String positionString = null;

        // Each mask is one value bit plus 0x80. Example: setHomeScore(3) leaves flags 0x2, so 0x2
        // & 0x82 is nonzero and homeScoreString becomes "3". The away mask 0x84 gives zero, so
        // that row keeps its text.
        if ((dirtyFlags & 0x82L) != 0) {
            homeScoreString = String.valueOf(HomeScore);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            awayScoreString = String.valueOf(AwayScore);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            drawScoreString = String.valueOf(drawScore);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            minorScoreString = String.valueOf(minorScore);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            positionString = String.valueOf(position);
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            this.positionView.setText(positionString);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.drawScoreView.setText(drawScoreString);
        }
        // The label is already a String and is passed unconverted; a null label reaches setText as
        // null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.labelView.setText(label);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.homeScoreView.setText(homeScoreString);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.awayScoreView.setText(awayScoreString);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.minorScoreView.setText(minorScoreString);
        }

        // Running the children now applies the texts set above in this same frame, rather than
        // waiting for each row's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(drawScoreView);
        ViewDataBinding.executeBindingsOn(minorScoreView);
        ViewDataBinding.executeBindingsOn(positionView);
        ViewDataBinding.executeBindingsOn(homeScoreView);
        ViewDataBinding.executeBindingsOn(labelView);
        ViewDataBinding.executeBindingsOn(awayScoreView);
    }

}
