/*
 * Generated data-binding class for the contact screen layout. It finds the root layout and eight
 * views with ids: a web view container, a loading view, a web view, and text, image and contact
 * containers. It hands them to the SupportFragmentBinding superclass. The layout binds no
 * expressions, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.xlivebet.sport.R;

public class ContactWebViewBinding extends SupportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root layout, which is found by its tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_container, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.text_container, 4);
        sViewsWithIds.put(R.id.image_container, 5);
        sViewsWithIds.put(R.id.mobile_id, 6);
        sViewsWithIds.put(R.id.phone_id, 7);
        sViewsWithIds.put(R.id.mail_id, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ContactWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root (slot 0) plus the eight id-mapped views (slots 1 to 8).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContactWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so onFieldChange never
        // has a case to handle.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (LoadingContainerView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (LinearLayoutCompat) bindings[4]
                , (WebView) bindings[3]
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is enough: there are no expressions, so any non-zero value just
            // marks a pending rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags; this makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
