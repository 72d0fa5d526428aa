/*
 * Keeps a row made of a switch and a text view in step with three values: a limit, a checked state
 * and a hint. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock and pushes
 * only the changed values into the views. setVariable routes values by numeric id to the same
 * setters, and invalidateAll sets a separate bit that makes every view refresh on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

public class CheckableFieldBinding extends CheckableFieldBaseBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1;

  public CheckableFieldBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CheckableFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SwitchCompat) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkView.setTag(null);
    this.limitView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags inside the lock means a setter called during this pass marks
    // work for the next pass instead of having its bit wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int limit = mLimit;
    boolean checked = mChecked;
    java.lang.String hint = mHint;
    // 0xa is the checked bit 0x2 plus the full-refresh bit 0x8, so a full refresh also re-applies
    // the checked state.
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkView, checked);
    }
    // 0xc is the hint bit 0x4 plus 0x8; the hint is applied to the switch itself.
    if ((dirtyFlags & 0xcL) != 0) {

        this.checkView.setHint(hint);
    }
    // 0x9 is the limit bit 0x1 plus 0x8; for example a limit of 25 shows the text "25".
    if ((dirtyFlags & 0x9L) != 0) {

        // The limit is shown as its decimal text.
        this.limitView.setText(java.lang.String.valueOf(limit));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Limit and checked arrive boxed, so a null value fails with NullPointerException when
        // unboxed for the int or boolean setter; an unknown id returns false and changes nothing.
        if (169 == variableId) {
            setLimit((java.lang.Integer) variable);
        }
        else if (64 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (136 == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLimit(int Limit) {

        this.mLimit = Limit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable matches for the limit, so observers hear of
        // the change before the rebind is scheduled.
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public void setHint(java.lang.String Hint) {

        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {

        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): limit
        flag 1 (0x2L): checked
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
    flag mapping end*/
}
