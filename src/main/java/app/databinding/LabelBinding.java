/*
 * Binds a label text and a label-for view id onto one TextView. Each setter stores its value, sets
 * a dirty bit and requests a rebind, and executeBindings later takes the collected bits and
 * applies only the view properties they affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;

public class LabelBinding extends SimpleTextBinding {

  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  /**
   * Starts with all bits set, so the binding reports pending work before its first pass; the
   * constructor's invalidateAll then narrows it to the full-refresh bit 0x4.
   */
  private long dirtyFlags = -1;

  public LabelBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // The numeric id chooses which setter receives the value; any other id returns false, so the
    // caller knows the variable was not used.
    if (169 == variableId) {
      setLabelText((String) variable);
    }
    else if (170 == variableId) {
      setLabelForId((int) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setLabelText(String LabelText) {
      this.mText = LabelText;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(169);
      super.requestRebind();
  }

  public void setLabelForId(int LabelForId) {
      this.labelForId = LabelForId;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(170);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // The flags are copied and cleared under the lock, so a setter that runs during this
          // pass sets bits for the next pass and none are lost.
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      java.lang.String labelText = this.mText;
      int labelForId = this.labelForId;
      // 0x6 covers setLabelForId (0x2) and a full refresh (0x4); after only setLabelText the flags
      // are 0x1, 0x1 & 0x6 is 0, and label-for is skipped.
      if ((dirtyFlags & 0x6L) != 0) {
        // setLabelFor exists only from API 17, so older devices skip it.
        if(getBuildSdkInt() >= 17) {
            // api target 17

            this.textView.setLabelFor(labelForId);
        }
      }
      // 0x5 covers setLabelText (0x1) and a full refresh (0x4).
      if ((dirtyFlags & 0x5L) != 0) {
        TextBindingAdapter.setText(this.textView, labelText);
      }
  }

  private LabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[0]
      );
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
