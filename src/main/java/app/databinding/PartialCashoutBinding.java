/*
 * Binds the cashout history layout, which has no data variables. mapBindings puts the toolbar and
 * the list into slots 1 and 2, slot 0 is the root LinearLayout, and the views are passed to the
 * parent constructor. The dirty-flag methods only track whether the first, empty binding pass has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.xlivebet.sport.R;

public class PartialCashoutBinding extends CashoutHistoryBinding {

  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.partial_cashout_history_list, 2);
  }
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public PartialCashoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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
          dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0, so no observed field exists to react to.
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Nothing is stored; true is returned for every id.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      // There are no bound expressions; clearing the flags only ends the pending state.
      synchronized(this) {
          dirtyFlags = 0;
      }
  }

  private PartialCashoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      , (MaterialToolbar) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the lookup tag on the root layout, ties the binding to the root view, and schedules
    // the single empty pass through invalidateAll.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
