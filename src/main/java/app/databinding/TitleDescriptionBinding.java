/*
 * Binds a layout with a title, a description and positive and negative buttons inside a
 * FrameLayout. The one variable is a click listener. The constructor creates two fixed click
 * callbacks, and executeBindings attaches them to the buttons on a full invalidation. Each click
 * is routed through _internalCallbackOnClick to whatever listener is stored at that moment.
 * Because the callbacks read the listener on every click, replacing it needs no re-attach of the
 * button listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickCallback;
import app.generated.callback.ClickCallback.Listener;

public class TitleDescriptionBinding extends DeviceLoggedInBinding implements Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two text views need id slots; the root and both buttons are found by their
        // binding tags in slots 0 to 2.
        sViewsWithIds.put(com.xlivebet.sport.R.id.text_title, 3);
        sViewsWithIds.put(com.xlivebet.sport.R.id.text_description, 4);
    }
    /**
     * Callback with source id 1, attached to the negative button.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback with source id 2, attached to the positive button.
     */
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Bit 0x1 records a new click listener and bit 0x2 a full invalidation; starts with all bits
     * set.
     */
    private long mDirtyFlags = -1L;

    public TitleDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.positiveButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.negativeButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so both exist when the first executeBindings attaches
        // them.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which is what makes executeBindings attach the
            // callbacks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 70 is the click-listener variable id, the same id notifyPropertyChanged reports below;
        // any other id returns false.
        if (70 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Sets only bit 0x1, which executeBindings does not test, so the buttons keep their
            // callbacks and simply reach the new listener on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs on full invalidation only, e.g. the constructor's invalidateAll setting 0x2, so the
        // callbacks are attached once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.positiveButton.setOnClickListener(mCallback2);
            this.negativeButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both buttons forward to the same listener, which receives the clicked view to tell them
        // apart.
        if (sourceId == 1 || sourceId == 2) {
            // localize variables for thread safety
            android.view.View.OnClickListener clickListener = this.clickListener;
            boolean clickListenerJavaLangObjectNull = false;

            // With no listener stored, a click does nothing.
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callbackArg_0);
            }
        }
    }
}
