package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.TextBindingAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding with a title and a subtitle. Changes are tracked in a bit mask. Bit 0x1 marks
 * the title, 0x2 marks the subtitle, and 0x4 is set by invalidateAll to force both.
 */
public class TitleContentBinding extends TitledTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 (all bits set), so the first executeBindings() run writes both texts even before any setter is
   * called.
   */
  private long dirtyFlags = -1;

  public TitleContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps exactly 3 views from the root. Slots 0, 1 and 2 must match the casts in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the layout tags on the mapped views so that later lookups do not treat them as still
    // unbound.
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Resets the mask to 0x4 so that the next executeBindings() pass rewrites both texts.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock matches the one the setters use, so a flag set on another thread is seen here.
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs. Any pending 0x1 or 0x2 bit is replaced, but 0x4 already covers
        // both texts.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound (local field count is 0), so no field change ever needs a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Recognises only ids 357 and 393, which are the same ids the setters pass to
    // notifyPropertyChanged. Any other id returns false so the caller knows the variable was not
    // taken. A value that is not a String throws ClassCastException.
    if (357 == variableId) {
      setTitle((String) variable);
    }
    else if (393 == variableId) {
      setValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(String Subtitle) {
    // The field is stored before the flag is set. This way executeBindings() never sees the subtitle bit without
    // the new value.
    this.subtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(393);
    super.requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    // As with the subtitle, the value is written first and then bit 0x1 is set under the lock.
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(357);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Takes the mask and clears it in one locked step. A setter that runs during this pass sets a
    // fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.String Subtitle = this.subtitle;
    // Mask 0x6 covers the subtitle bit and the bit from invalidateAll. For example, after setValue alone
    // the mask is 0x2, so 0x2 & 0x6 = 0x2 and only the subtitle is written.
    long dirtyFlags_0 = dirtyFlags & 0x6L;
    // Mask 0x5 covers the title bit and the bit from invalidateAll. After invalidateAll the mask is 0x4, and 0x4 & 0x5 =
    // 0x4, so the title is rewritten too.
    if ((dirtyFlags & 0x5L) != 0) {
      TextBindingAdapter.setText(this.titleView, title);
    }
    if (dirtyFlags_0 != 0) {
      TextBindingAdapter.setText(this.subtitleView, Subtitle);
    }
  }
}
