/*
 * Pushes a FieldEditor.FieldModel into three views: its label into loadingText, its hint resource
 * into placeholderText, and a visibility flag plus a status icon into incorrectStatusView.
 * setStatusItem stores the model, sets bit 0x1 in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the instance lock and derives every value
 * from that one model. Bits above 0x3 are set only inside executeBindings, to record which branch
 * each condition took, so the model's extra getters are read only when a branch needs them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.resources.ResourceUtils;
import app.adapters.TextBindingAdapter;
import app.ui.FieldEditor;
import com.xlivebet.sport.R;

public class EditStatusBindingImpl extends EditStatusBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks a newly set model and bit 0x2 a full refresh. The constructor's invalidateAll
   * replaces this initial value with 0x2.
   */
  private long dirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public EditStatusBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the four views of the hierarchy into an array indexed 0 to 3, which the private
    // constructor casts by position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EditStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    // Clears the tags used for mapping, then invalidates so that the first executeBindings pass
    // runs with bit 0x2 and fills every view.
    this.incorrectStatusView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.loadingText.setTag(null);
    this.placeholderText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean _isVariableSet = true;
    // 87 is the same id that setStatusItem reports through notifyPropertyChanged. Any other id
    // returns false, telling the caller that this binding did not take the variable.
    if (87 == variableId) {
      setStatusItem((FieldEditor.FieldModel) variable);
    } else {
      _isVariableSet = false;
    }
    return _isVariableSet;
  }

  @Override
  public void setStatusItem(FieldEditor.FieldModel statusItem) {
    this.statusItem = statusItem;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing under the lock means a setStatusItem call during a pass sets a fresh
      // bit and triggers its own rebind, so the change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FieldEditor.FieldModel item = this.statusItem;
    Drawable statusDrawable = null;
    boolean itemDone = false;
    String itemLabel;
    boolean itemEnabled;
    boolean itemVisible;
    boolean itemNotEnabled;
    int itemHint;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model gives an empty label, a hidden icon, a zero hint and a disabled field.
      if (item != null) {
        itemLabel = item.getLabel();
        itemEnabled = item.isEnabled();
        itemVisible = item.isVisible();
        itemHint = item.getHint();
      } else {
        itemLabel = null;
        itemEnabled = false;
        itemVisible = false;
        itemHint = 0;
      }
      itemNotEnabled = !itemEnabled;
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemNotEnabled) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    } else {
      itemLabel = null;
      itemEnabled = false;
      itemHint = 0;
      itemVisible = false;
      itemNotEnabled = false;
    }
    boolean okStatus = true;
    // a field that is not enabled and has status 18 shows the alert icon
    boolean showAlert = (dirtyFlags & 0x80L) != 0 && (item != null ? item.getStatus() : 0) == 18;
    // Example: enabled=false with status 18 sets 0x80 and then 0x8, so the alert icon wins. Any
    // enabled field clears showAlert and falls through to 0x4.
    if ((dirtyFlags & 0x3L) != 0) {
      if (!itemNotEnabled) {
        showAlert = false;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (showAlert) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
    } else {
      showAlert = false;
    }
    boolean itemForcedOriginal;
    if ((dirtyFlags & 0x4L) != 0) {
      if (item != null) {
        itemForcedOriginal = item.isForcedOriginal();
      } else {
        itemForcedOriginal = false;
      }
      if ((dirtyFlags & 0x4L) != 0) {
        if (itemForcedOriginal) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
    } else {
      itemForcedOriginal = false;
    }
    if ((dirtyFlags & 0x100L) != 0 && item != null) {
      itemEnabled = item.isEnabled();
    }
    // Under 0x4, forcedOriginal=true counts as enabled. An enabled field gets ic_ok; a disabled
    // one gets ic_ok only if isDone is true. Example: disabled, status 5, not forced, not done
    // yields okStatus=false and ic_edit.
    if ((dirtyFlags & 0x4L) != 0) {
      if (itemForcedOriginal) {
        itemEnabled = true;
      }
      if ((dirtyFlags & 0x4L) != 0) {
        if (itemEnabled) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    } else {
      itemEnabled = false;
    }
    if ((dirtyFlags & 0x10L) != 0 && item != null) {
      itemDone = item.isDone();
    }
    Drawable editDrawable;
    if ((dirtyFlags & 0x4L) != 0) {
      if (!itemEnabled) {
        okStatus = itemDone;
      }
      if ((dirtyFlags & 0x4L) != 0) {
        dirtyFlags |= okStatus ? 0x800L : 0x400L;
      }
      editDrawable = ResourceUtils.getDrawable(incorrectStatusView.getContext(),
          okStatus ? R.drawable.ic_ok : R.drawable.ic_edit);
    } else {
      editDrawable = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      statusDrawable = showAlert
          ? ResourceUtils.getDrawable(incorrectStatusView.getContext(), R.drawable.ic_profile_alert)
          : editDrawable;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setVisible(this.incorrectStatusView, itemVisible);
      BindingAdapters.setImage(this.incorrectStatusView, statusDrawable);
      TextBindingAdapter.setText(this.loadingText, itemLabel);
      // A zero hint means none, so the hint is cleared with null rather than passing 0 as a
      // resource id.
      if (itemHint != 0) {
        this.placeholderText.setHint(itemHint);
      } else {
        this.placeholderText.setHint(null);
      }
    }
  }
}
