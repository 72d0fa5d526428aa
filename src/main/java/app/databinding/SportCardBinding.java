/*
 * Binds a card layout that has a title, a leagues text and a sport image, and contains no binding
 * expressions. The constructor locates the root card and the three ID-mapped views, then hands the
 * three views to the parent. It has no observable fields and no variables, so the binding pass
 * only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public class SportCardBinding extends ItemMivoLiaSportsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        includes = null;
        // The slot numbers are indexes into the array that mapBindings returns. Slot 0 is left for
        // the root card.
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.leagues, 2);
        viewIdMap.put(R.id.sport_image, 3);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final MaterialCardView cardView;

    public SportCardBinding(androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, includes, viewIdMap));
    }

    private SportCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The slots are passed in the order of the parent's constructor parameters: 2, 3 and then
        // 1. A localFieldCount of 0 means nothing is ever registered, so onFieldChange never
        // fires.
        super(component, root, 0, (MaterialTextView) bindings[2], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[1]);
        cardView = (MaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so that tag does not stay on
        // the view.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        return;
    }
}
