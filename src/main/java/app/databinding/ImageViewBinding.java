package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Image binding whose only binding work is clearing the dirty state. Nothing is ever pushed to the
 * image view.
 */
public class ImageViewBinding extends ImageViewBaseBinding {

    private static final ViewDataBinding.i_2 INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 so that the first check reports pending work until w() runs once.
     */
    private long dirtyFlags = -1;

    public ImageViewBinding(androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.Q(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private ImageViewBinding(androidx.databinding.f_2 bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        this.imageView.setTag(null);
        f0(root);
        M();
    }
    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    @Override
    public boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void M() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        W();
    }

    @Override
    protected boolean R(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void w() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
