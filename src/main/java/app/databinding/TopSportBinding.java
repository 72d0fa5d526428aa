/*
 * Binds a single title text view to the name of a TopSport value. setTopSport stores the object,
 * sets bit 0x1, notifies listeners and schedules a rebind. executeBindings copies and clears the
 * bits under the lock, reads the name when the object is present and writes it to the text view.
 * invalidateAll sets bit 0x2, so the first pass and full refreshes update the text too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;

public class TopSportBinding extends TopSportTabBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  public TopSportBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot only: the text view is the layout root, so it sits at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TopSportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    this.titleText.setTag(null);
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
    // Stays null when no TopSport is set, so in that case the text view receives null.
    String name = null;
    TopSport mTop = this.topSport;

    // 0x3 covers the object bit 0x1 and the full-refresh bit 0x2; the same mask gates the write
    // below, so name is always computed before it is used.
    if ((dirtyFlags & 0x3L) != 0) {



        if (mTop != null) {
            // read top.name
            name = mTop.getName();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
    }
  }

  // dirty flag
  private long mDirtyFlags = -1L;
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; a value of another type
        // fails the cast.
        if (362 == variableId) {
            setTopSport((TopSport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopSport(TopSport TopSport) {

        this.topSport = TopSport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
