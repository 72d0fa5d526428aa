/*
 * Binds a card holding a name text and a description text. setName and setDescription store their
 * value, set a dirty bit, notify listeners and schedule a rebind. executeBindings copies and
 * clears the bits under the lock and writes only the changed texts. setAge only stores its value,
 * and setVariable dispatches values by numeric id to these three setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class NameCardBinding extends NameCardBaseBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;


  /**
   * All bits start set; the constructor's invalidateAll narrows this to 0x8 before the first pass.
   */
  private long mDirtyFlags = -1;

  public NameCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two text views at 1 and 2, all found through their
    // binding tags since no view ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (MaterialCardView) bindings[0]
        );
    this.descriptionView.setTag(null);
    this.nameView.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    java.lang.String description = mDescription;
    // 0xc is the description bit 0x4 plus the full-refresh bit 0x8.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
    }
    // 0x9 is the name bit 0x1 plus the full-refresh bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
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
        if (205 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (75 == variableId) {
            // The age arrives boxed, so a null value fails with NullPointerException when unboxed.
            setAge((java.lang.Integer) variable);
        }
        else if (356 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAge(int age) {

        // No dirty bit, notification or rebind follows, so changing the age alone leaves the views
        // as they are.
        this.mAge = age;
    }
    @Override
    public void setDescription(java.lang.String Description) {

        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }
    @Override
    public void setName(java.lang.String Name) {

        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): name
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
