/*
 * Binds a personal-details form that contains an included layout. mapBindings finds the views
 * using the include table and the id table, and progressBinding is registered as a contained
 * child. The pending check, invalidation and execution are each forwarded to that child as well as
 * handling this binding's own flags. onFieldChange routes local field 0 to the spinner handler,
 * which marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public class PersonalInfoBinding extends CupisPassportBinding {

  private static final IncludedLayouts includes;
  static {
    includes = new IncludedLayouts(14);
    // The include inside the view at slot 1, named view_spinner_dark, goes into slot 2; 14 is the
    // total slot count.
    includes.setIncludes(1, new String[] {"view_spinner_dark"}, new int[] {2}, new int[] {R.layout.view_spinner_dark});
  }
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar_ident, 3);
    viewsWithIds.put(R.id.text_user_status, 4);
    viewsWithIds.put(R.id.loading, 5);
    viewsWithIds.put(R.id.last_name_layout, 6);
    viewsWithIds.put(R.id.first_name_layout, 7);
    viewsWithIds.put(R.id.second_last_name_layout, 8);
    viewsWithIds.put(R.id.text_birth_date, 9);
    viewsWithIds.put(R.id.text_input_passport_id, 10);
    viewsWithIds.put(R.id.text_code, 11);
    viewsWithIds.put(R.id.getInn, 12);
    // These are slots 3 to 13; slot 0 is the root, and slots 1 and 2 come from the include table,
    // which gives 14 slots in all.
    viewsWithIds.put(R.id.button_next, 13);
  }
  @NonNull
  private final LinearLayout rootLayout4;

  private long dirtyFlags = -1;

  public PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  /**
   * Field id 0 sets bit 0x1 and returns true, so the change is treated as needing a rebind; other
   * ids return false.
   */
  private boolean onSpinnerChanged(BonusSpinnerView spinnerObject, int fieldId) {
      switch (fieldId) {
        case 0: {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
      }
      return false;
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in the child counts as pending here, so a caller checking this binding also
      // sees changes in the included layout.
      if (progressBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x2L;
      }
      // Invalidating the child means a full refresh also rebinds the included layout.
      progressBinding.invalidateAll();
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onSpinnerChanged((BonusSpinnerView) object, fieldId);
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          dirtyFlags = 0;
      }
      // There is nothing of its own to bind; this runs the child's pending bindings as part of
      // this pass.
      executeBindingsOn(progressBinding);
  }

  private PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the observation slot handled by onSpinnerChanged.
    super(bindingComponent, root, 1
      , (MaterialButton) bindings[13]
      , (ConstraintLayout) bindings[1]
      , (CustomTextInputLayout) bindings[7]
      , (TextView) bindings[12]
      , (CustomTextInputLayout) bindings[6]
      , (LoadingContainerView) bindings[5]
      , (CustomTextInputLayout) bindings[8]
      , (BonusSpinnerView) bindings[2]
      , (CustomTextInputLayout) bindings[9]
      , (CustomTextInputLayout) bindings[11]
      , (CustomTextInputLayout) bindings[10]
      , (MaterialTextView) bindings[4]
      , (MaterialToolbar) bindings[3]
      );
    this.rootLayout.setTag(null);
    this.rootLayout4 = (LinearLayout) bindings[0];
    this.rootLayout4.setTag(null);
    // Links progressBinding as a child of this binding, so it takes part in this binding's passes;
    // invalidateAll then schedules the first one.
    setContainedBinding(progressBinding);
    setRootTag(root);
    invalidateAll();
  }

}
