/*
 * Binds one title string to one text view. setText records the new value and a dirty bit, then
 * asks for a rebind, and executeBindings later reads and clears the bits and pushes the text
 * through TextBindingAdapter. The dirty flags are the state that setters and the rebind pass
 * share, so every access to them takes the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;

public class TitleBindingImpl extends TitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Bit 0: text changed, bit 1: full rebind requested.
    private long mDirtyFlags = -1L;

    public TitleBindingImpl(
        DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings finds one view in the root, with no included layouts and no extra id map,
        // and returns it at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observable
        // fields are tracked.
        super(bindingComponent, root, 0
              , (TextView) bindings[0]
        );
        // The tag is cleared once the view has been mapped to the field.
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the text even if setText is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending text bit, but the 0x3 mask in executeBindings still
            // covers it, so nothing is lost.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only the id 349 is handled, the same id setText reports; a variable that is not a String
      // makes the cast throw ClassCastException.
      if (349 == variableId) {
          setText((String) variable);
      }
      else {
          // Returning false tells the caller that this binding has no variable with that id.
          variableSet = false;
      }
        return variableSet;
  }

  @Override
  public void setText(String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners for id 349 are told of the change before the rebind is requested.
    notifyPropertyChanged(349);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setText arriving during this pass sets a
            // fresh bit and causes another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = this.text;
        // Example: after construction the flags are 2; setText raises them to 3; 3 & 3 is nonzero,
        // so the text is written. A later setText alone gives 1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, textValue);
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }
}
