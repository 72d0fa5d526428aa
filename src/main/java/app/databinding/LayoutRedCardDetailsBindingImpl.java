/*
 * Turns an integer count held in MatchStatusView into the visibility of two icons and a text
 * label. setCount, or setVariable with id 263, stores the count, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings copies and clears the flags. When either
 * bit is set, it derives all four outputs from the count in one go and applies them through
 * BindingAdapters.setVisible and TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.BindingAdapters;

/**
 * Shows a count as icons and text: one icon for 1, both icons for 2, and the label "xN" above 2.
 */
public class LayoutRedCardDetailsBindingImpl extends MatchStatusView {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatImageView leftIcon;
    @NonNull
    private final AppCompatImageView rightIcon;

    /**
     * Bit 0x1 means the count changed and 0x2 means a full rebind. Starting at -1 sets every bit
     * until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public LayoutRedCardDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two icons, and the count label at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutRedCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        leftIcon = (AppCompatImageView) bindings[1];
        leftIcon.setTag(null);
        rightIcon = (AppCompatImageView) bindings[2];
        rightIcon.setTag(null);
        // countLabel is assigned by the super call from slot 3, so its tag is cleared here
        // together with the others.
        countLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the count views to rebind even when setCount has not been called, showing
            // the zero state.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the binding tracks no observable fields, so a change
        // notice never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-Integer value fails the cast with a ClassCastException.
        if (263 == variableId) {
            // Unboxing a null Integer here throws a NullPointerException.
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(int Count) {
        // The primitive count is written before the bit is set, so the next pass reads the new
        // value.
        count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: a count of 3 gives the left icon and the label "x3", with the right icon
        // hidden. A count of 2 shows both icons and hides the label. A count of 0 hides all three.
        int count = this.count;
        String countText = null;
        boolean firstVisible = false;
        boolean secondVisible = false;
        boolean textVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // The right icon shows only for exactly 2; for 3 the label "x3" shows and the right
            // icon is hidden.
            secondVisible = count == 2;

            // Uses the default locale, so digits may be localised. The text is always set, even
            // when the label is hidden.
            countText = String.format("x%d", count);

            textVisible = count > 2;

            // The left icon shows for any positive count; zero or negative hides everything.
            firstVisible = count > 0;
        }

        // Repeats the same mask as the derivation, so the four views are only touched when their
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.leftIcon, firstVisible);
            BindingAdapters.setVisible(this.rightIcon, secondVisible);
            TextViewBindingAdapter.setText(this.countLabel, countText);
            // For counts of 2 or less the label is hidden but still holds its formatted text, for
            // example "x1".
            BindingAdapters.setVisible(this.countLabel, textVisible);
        }
    }
}
