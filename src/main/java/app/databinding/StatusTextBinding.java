/*
 * Binds a status row's visibility flag, name and value to two texts and a status label. Each
 * setter stores its value, ORs its bit into dirtyFlags, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits and updates each view only if its own bit or the
 * full-invalidate bit 8 is set. No observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;

public class StatusTextBinding extends BaseStatusBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    static {
        // No included layouts and no id-mapped views, so all four slots are filled from the views'
        // binding tags.
        includes = null;
        viewIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final AppCompatTextView valueText;

    private long dirtyFlags;

    public StatusTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.valueLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone is the full-invalidate bit, covered by every mask in executeBindings, so the
            // first pass sets all three views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // variable ids are the generated BR constants
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (296 == variableId) {
            // A null Boolean fails here when it is unboxed into setVisible's boolean parameter.
            setVisible((Boolean) variable);
        } else if (205 == variableId) {
            setName((String) variable);
        } else {
            if (356 != variableId) {
                return false;
            }
            setValue((String) variable);
        }
        return true;
    }

    @Override
    public void setVisible(boolean visible) {
        // The field is stored before bit 1 is set, so the pass that sees the bit reads the new
        // value.
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean visible;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        visible = this.visible;
        str2 = this.name;
        str = this.value;
        // Masks: 9 is visible or full, 10 is name or full, 12 is value or full. Example: setName
        // alone leaves flags 2, so only valueText, which receives name, is updated.
        long dirtyFlags = j & 9;
        long j2 = j & 10;
        if ((j & 12) != 0) {
            TextBindingAdapter.setText(this.valueLabel, str);
        }
        if (j2 != 0) {
            TextBindingAdapter.setText(this.valueText, str2);
        }
        if (dirtyFlags != 0) {
            BindingAdapters.setVisible(this.statusLabel, visible);
        }
    }
}
