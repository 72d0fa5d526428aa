/*
 * Generated data binding for the multi-bet bonus layout. It wires two included layouts (a
 * tournament header and a progress view) under the root and one (a title summary) under the
 * container. The total-odds and multiplier setters record dirty bits in mDirtyFlags and request a
 * rebind. executeBindings then writes only the changed values: the multiplier goes to the amount
 * text and the odds to the summary. It finishes by flushing the child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.xlivebet.sport.R;

public class MultiBetBinding extends BonusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Under slot 0 (the root), slots 3 and 6 hold the header and progress includes; under slot
        // 1 (the container), slot 4 holds the summary include.
        sIncludes.setIncludes(0, new String[]{"item_match_tournament_name", "layout_home_progress"},
                new int[]{3, 6}, new int[]{R.layout.item_match_tournament_name, R.layout.layout_home_progress});
        sIncludes.setIncludes(1, new String[]{"view_yellow_text_with_bg"},
                new int[]{4}, new int[]{R.layout.view_yellow_text_with_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_bet_recycler, 5);
        sViewsWithIds.put(R.id.bonus_image, 10);
        sViewsWithIds.put(R.id.bonus, 7);
        sViewsWithIds.put(R.id.text_label, 8);
        sViewsWithIds.put(R.id.add_to_bet_slip, 9);
    }

    @NonNull
    private final LinearLayout linearRoot;
    @NonNull
    private final ConstraintLayout constraintContainer;
    @NonNull
    private final TextView amountText;

    private long mDirtyFlags = -1L;

    public MultiBetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, including the includes and the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MultiBetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the header (field 0) and the summary (field 1), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[9]
                , (TextView) bindings[7]
                , (HomeProgressBinding) bindings[6]
                , (RecyclerView) bindings[5]
                , (MatchTournamentNameBinding) bindings[3]
                , (TextView) bindings[8]
                , (TitleBinding) bindings[4]
        );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.constraintContainer = (ConstraintLayout) bindings[1];
        this.constraintContainer.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        // Registering the included bindings makes them children of this binding, so they share its
        // lifecycle and rebinding.
        setContainedBinding(header);
        setContainedBinding(summary);
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the all-dirty bit; executeBindings tests it together with each value's own
            // bit (0x4 for odds, 0x8 for the multiplier), so a full invalidation rewrites both.
            mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately or their
        // views would stay stale.
        progressLayout.invalidateAll();
        header.invalidateAll();
        summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any child counts as well, because executeBindings flushes the children
        // too.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((MatchTournamentNameBinding) object, fieldId);
            case 1:
                return onChangeSummary((TitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(MatchTournamentNameBinding Header, int fieldId) {
        // Field id 0 means the whole child object changed; the bit set here marks the binding
        // pending but selects no expression in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummary(TitleBinding Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only these three variable ids are accepted; any other id returns false.
        if (367 == variableId) {
            setTotalOdds((String) variable);
        } else if (204 == variableId) {
            // The value is cast to Double and unboxed into a double parameter, so the variable
            // must be non-null.
            setMultiplier((Double) variable);
        } else if (45 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalOdds(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            // Bit 0x4 selects the summary text update through mask 0x24 in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    @Override
    public void setMultiplier(double Factor) {
        this.mFactor = Factor;
        synchronized (this) {
            // Bit 0x8 selects the amount text update through mask 0x28 in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String amount = this.mAmount;
        double factor = this.mFactor;

        String factorText = null;

        // For example, after setTotalOdds alone the flags are 0x4: hasAmount is true and hasFactor
        // is false, so only the summary changes.
        boolean hasAmount = (dirtyFlags & 0x24L) != 0;
        boolean hasFactor = (dirtyFlags & 0x28L) != 0;

        if (hasFactor) {
            // For example, a multiplier of 2 is shown as "2.0", because String.valueOf(double)
            // always includes a fractional part.
            factorText = String.valueOf(factor);
        }

        if (hasFactor) {
            TextViewBindingAdapter.setText(this.amountText, factorText);
        }
        if (hasAmount) {
            summary.setText(amount);
        }
        // Child bindings run their own pending updates here, after this binding has pushed the new
        // summary text into them.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.summary);
        executeBindingsOn(progressLayout);
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.mClickHandler = ClickListener;
    }
}
