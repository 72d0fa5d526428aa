/*
 * Binds the amount card, where each of three strings is shown in its own text view. Each setter
 * stores its string, ORs its bit into mDirtyFlags under the lock, announces its id and requests a
 * rebind. executeBindings then writes only the views whose own bit or the full-rebind bit 0x8 is
 * set. The locked flags are the state that setters and the binding pass share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_amount_card_0, on top of AmountCardBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class AmountCardBindingImpl extends AmountCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (title, betAmount, winAmount), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public AmountCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AmountCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.betAmountText.setTag(null);
        this.winAmountText.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, so the first pass writes all three views.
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
            // 0x8 alone is enough, because every check in executeBindings also tests 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1620, 1621 and 1622 go to title, betAmount and winAmount. Any other id returns
        // false, and a non-String value throws ClassCastException.
        if (1620 == variableId) {
            setTitle((String) variable);
        }
        else if (1621 == variableId) {
            setBetAmount((String) variable);
        }
        else if (1622 == variableId) {
            setWinAmount((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x1 is tested by the 0x9 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1620);
        super.requestRebind();
    }

    @Override
    public void setBetAmount(String betAmount) {
        this.betAmount = betAmount;
        synchronized (this) {
            // Bit 0x2 is tested by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1621);
        super.requestRebind();
    }

    @Override
    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
        synchronized (this) {
            // Bit 0x4 is tested by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1622);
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
        // 0x9 is the title bit 0x1 plus 0x8. For example, after only setBetAmount the flags are
        // 0x2, so only the 0xa check passes and only betAmountText is written.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.title);
        }
        // 0xa is the bet amount bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.betAmountText, this.betAmount);
        }
        // 0xc is the win amount bit 0x4 plus 0x8. After invalidateAll the flags are 0x8, so all
        // three checks pass and every view is written with whatever its field holds, null
        // included.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.winAmountText, this.winAmount);
        }
    }
}
